// Stand-in for the app's backend (the *.aspx service the app posts to): a small HTTP server on this
// machine (the JDK's com.sun.net.httpserver), with Store holding the data and the rules.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in's HTTP side: POST *.aspx with multipart/form-data text parts (answered by
 * Store as JSON), GET of the invite link (reg.aspx?code=..&m=1), the pages and images its answers
 * link to (/gg.aspx, /detail.aspx, /coupon.aspx, /img/*.png, /logo/*.jpg).
 * Tests: {@code Server s = Server.start(0); ... s.port() ... s.lastCode(phone) ... s.store() ... s.stop();}
 */
public class Server {

    /** The data file, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/backend.json";

    /** Answer fields holding a link; a value starting with "/" gets this server's address. */
    private static final Set<String> URL_KEYS = new HashSet<>(Arrays.asList(
            "img", "customImg", "ggImg", "ggUrl", "content", "url"));
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, byte[]> pngs = new HashMap<>();

    private Server(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on the port (0 = a free one) with a fresh copy of the data file. */
    public static Server start(int port) {
        return start(port, DATA_FILE);
    }

    public static Server start(int port, String dataFile) {
        Store store;
        try {
            store = Store.load(dataFile);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + dataFile, e);
        }
        return start(port, store);
    }

    /** Starts on the port with the given data, as it was left by an earlier server. */
    public static Server start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Server server = new Server(http, store);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to that phone, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** The data as it is now (users, suggestions, ...). */
    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String file = args.length > 1 ? args[1] : DATA_FILE;
        Server s = start(port, file);
        System.out.println("Backend stand-in on http://localhost:" + s.port() + "/ (data " + file + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> fields = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("logo/")) {
                byte[] jpeg = store.logo(path.substring(5));
                if (jpeg == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/jpeg", jpeg);
                }
                return;
            }
            if ("reg.aspx".equals(path)) {
                sendJson(ex, 200, store.inviteLink(fields.get("code")));
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                String html = store.webPage(path, fields);
                if (html != null) {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            fields.putAll(parseMultipart(readAll(ex.getRequestBody()), type == null ? "" : type));
            JsonObject answer = store.handle(path, fields);
            if (answer == null) {
                sendJson(ex, 404, Store.fail("接口不存在"));
            } else {
                sendJson(ex, 200, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Store.fail("服务器错误"));
        }
    }

    private void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        absolute(answer, "http://" + (host == null ? "localhost:" + port() : host));
        send(ex, status, "application/json; charset=utf-8", OUT.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Links kept as "/..." in the data become links to this server. */
    private static void absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                absolute(x, base);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (URL_KEYS.contains(en.getKey()) && v.isJsonPrimitive() && v.getAsString().startsWith("/")) {
                    en.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return out;
    }

    /** The text parts of a multipart/form-data body, by name (a part may have the name ""). */
    static Map<String, String> parseMultipart(byte[] body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!contentType.toLowerCase().startsWith("multipart/") || !boundary.find()) {
            return out;
        }
        String delim = "--" + boundary.group(1);
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            pos += delim.length();
            if (s.startsWith("--", pos)) {
                break;
            }
            int headEnd = s.indexOf("\r\n\r\n", pos);
            int next = headEnd < 0 ? -1 : s.indexOf("\r\n" + delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            Matcher name = PART_NAME.matcher(s.substring(pos, headEnd));
            if (name.find()) {
                byte[] value = s.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                out.put(new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        new String(value, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        return out;
    }

    /** A 16x16 PNG of one colour picked from the name. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] cached = pngs.get(name);
        if (cached != null) {
            return cached;
        }
        int size = 16;
        int h = name.hashCode();
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (0x60 | (h >> 16 & 0x9f));
                raw[row + 2 + x * 3] = (byte) (0x60 | (h >> 8 & 0x9f));
                raw[row + 3 + x * 3] = (byte) (0x60 | (h & 0x9f));
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(deflated)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(size);
        d.writeInt(size);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pngs.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
