// Stand-in for the app's backend (the *.aspx service): its data (loaded from backend.json) and the
// rules of each request. Not the real backend; written from what the app sends and reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend's data and rules. Public fields hold the data as in backend.json (tests read them);
 * {@link #handle} answers one request of the app by its path and form fields.
 */
public class Store {

    static final int PAGE_SIZE = 10;
    static final Gson GSON = new Gson();

    // ---- the data, as in backend.json ----
    public String _about;
    public Home home = new Home();
    public Ad centerAd = new Ad();
    public List<ProList> lists = new ArrayList<>();
    public List<Category> homeCats = new ArrayList<>();
    public List<Category> typeCats = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Problem> problems = new ArrayList<>();
    public Service service = new Service();
    public List<Item> posters = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Suggestion> suggestions = new ArrayList<>();

    // ---- kept in memory only ----
    private transient Map<String, String> codes = new HashMap<>();
    private transient Map<String, String> lastCodes = new HashMap<>();
    private transient Set<String> oldPhoneChecked = new HashSet<>();
    private transient Map<String, byte[]> logos = new HashMap<>();
    private transient SecureRandom random = new SecureRandom();

    public static class Item {
        public String id;
        public String img;
        public String title;
        public String name;
    }

    public static class Home {
        public List<Item> imgList = new ArrayList<>();
        public String ggImg;
        public String ggTitle;
        public String ggUrl;
        public List<Item> ggList1 = new ArrayList<>();
        public List<Item> ggList2 = new ArrayList<>();
    }

    public static class Ad {
        public String ggTitle;
        public String ggImg;
        public String ggUrl;
    }

    /** A product list of an ad or a banner (getGgGoods / getImgGoods id). */
    public static class ProList {
        public String id;
        public String title;
    }

    public static class Category {
        public String id;
        public String name;
        public String img;
        public List<Category> children = new ArrayList<>();
    }

    public static class Product {
        public String goodsId;
        public String coupon_id;
        public String img;
        public String title;
        public String type;
        public String volume;
        public String yMoney;
        public String yhjMoney;
        public String yjMoney;
        public String zkMoney;
        /** category ids (home sub-categories and type-tab children) */
        public List<String> cats = new ArrayList<>();
        /** ids of the ad / banner lists it belongs to */
        public List<String> lists = new ArrayList<>();
    }

    /** A guide (type "1") or a notice (any other type); its page is /gg.aspx?id=. */
    public static class Notice {
        public String id;
        public String type;
        public String img;
        public String title;
        public String pudate;
        public String body;
    }

    public static class Problem {
        public String title;
        public String content;
    }

    public static class Service {
        public String wxh;
        public String fwsj;
        public String bbh;
    }

    public static class User {
        public String customId;
        public String phone;
        public String password = "";
        public String customName;
        public String customImg;
        public String inviteCode;
        /** customId of the user who invited this one ("" for none) */
        public String inviter = "";
        /** WeChat openid bound to this user ("" for none) */
        public String openid = "";
        public String clientId = "";
        public String zfbName = "";
        public String zfbCode = "";
        public String zfbZt = "1";
        public String wxZt = "1";
        public String txMoney = "0.00";
        public String sumMoney = "0.00";
        public String money1 = "0.00";
        public String money2 = "0.00";
        public String money3 = "0.00";
        public String money4 = "0.00";
        public String todayNum = "0";
        public String todayMoney1 = "0.00";
        public String todayMoney2 = "0.00";
        public String yesterdayNum = "0";
        public String yesterdayMoney1 = "0.00";
        public String yesterdayMoney2 = "0.00";
        public String djName = "普通会员";
        public String pudate;
        public List<Order> orders = new ArrayList<>();
        public List<Commission> commissions = new ArrayList<>();
        public List<Reward> rewards = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
    }

    /** zt: "1" paid, "2" settled, "3" invalid. */
    public static class Order {
        public String orderId;
        public String img;
        public String type;
        public String title;
        public String pudate;
        public String money;
        public String yjMoney;
        public String zt;
    }

    public static class Commission {
        public String orderId;
        public String zt;
        public String goodsName;
        public String jsMoney;
        public String orderDate;
        public String jsDate;
        public String orderMoney;
    }

    public static class Reward {
        public String memo;
        public String money;
        public String pudate;
    }

    /** zt: "1" pending, "2" paid out, other failed. */
    public static class Withdrawal {
        public String money;
        public String pudate;
        public String zt;
    }

    /** lx: "1" system, other income; zt: "0" unread, "1" read. */
    public static class Message {
        public String id;
        public String lx;
        public String zt;
        public String title;
        public String pudate;
        public String memo;
    }

    public static class Suggestion {
        public String customId;
        public String content;
        public String pudate;
    }

    static Store load(String file) throws Exception {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, Store.class);
        }
    }

    // ---- read access ----

    public synchronized User user(String customId) {
        for (User u : users) {
            if (u.customId.equals(customId)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        for (User u : users) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** The last SMS code sent to that phone (also after it was used), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized byte[] logo(String name) {
        return logos.get(name);
    }

    // ---- requests ----

    /** Answers a POST *.aspx request; null for an unknown path. */
    synchronized JsonObject handle(String path, Map<String, String> f) {
        switch (path) {
            case "registeredYzm.aspx": return registeredYzm(f);
            case "registered.aspx": return registered(f);
            case "getPersonal.aspx": return getPersonal(f);
            case "yzmLoginYzm.aspx": return yzmLoginYzm(f);
            case "yzmLogin.aspx": return yzmLogin(f);
            case "phoneLogin.aspx": return phoneLogin(f);
            case "wxLogin.aspx": return wxLogin(f);
            case "index.aspx": return index();
            case "getHotGoods.aspx": return hotGoods(f);
            case "getNewClassification1.aspx": return categories(homeCats, null);
            case "getNewClassification2.aspx": return categories(homeCats, get(f, "id"));
            case "getClassification1.aspx": return categories(typeCats, null);
            case "getClassification2.aspx": return categories(typeCats, get(f, "id"));
            case "getGgGoods.aspx":
            case "getImgGoods.aspx": return listGoods(f);
            case "getFlGoods1.aspx":
            case "getFlGoods2.aspx": return categoryGoods(f);
            case "getSearchGoods.aspx": return searchGoods(f);
            case "goods.aspx": return goods(f);
            case "getUrl.aspx": return goodsUrl(f);
            case "getFx.aspx": return shareWord(f);
            case "my.aspx": return my(f);
            case "getMessNum.aspx": return messNum(f);
            case "getMess.aspx": return userList(f, "messages");
            case "ydMess.aspx": return readMess(f);
            case "myOrder.aspx": return myOrder(f);
            case "mySy.aspx": return mySy(f);
            case "getYq.aspx": return invite(f);
            case "getGg.aspx": return notices(f);
            case "gywm.aspx": return about();
            case "getWt.aspx": return problems(f);
            case "getJs.aspx": return userList(f, "commissions");
            case "getJiang.aspx": return userList(f, "rewards");
            case "getTx.aspx": return userList(f, "withdrawals");
            case "getFs1.aspx": return fans(f, 1);
            case "getFs2.aspx": return fans(f, 2);
            case "addTx.aspx": return addTx(f);
            case "editLogo.aspx": return editLogo(f);
            case "bdWx.aspx": return bindWx(f);
            case "delWx.aspx": return unbindWx(f);
            case "editCustomName.aspx": return editName(f);
            case "customYzm.aspx": return ownCode(f);
            case "editPwd.aspx": return editPwd(f);
            case "editPhone1.aspx": return editPhone1(f);
            case "editPhoneYzm.aspx": return editPhoneCode(f);
            case "editPhone2.aspx": return editPhone2(f);
            case "bdZfb.aspx": return bindZfb(f);
            case "addYj.aspx": return addSuggestion(f);
            default: return null;
        }
    }

    /** The scanned invite link (reg.aspx?code=...): RegCodeBean. */
    synchronized JsonObject inviteLink(String code) {
        User u = code == null ? null : userByInviteCode(code);
        if (u == null) {
            return fail("邀请码无效");
        }
        JsonObject r = ok("成功");
        r.addProperty("inviteCode", u.inviteCode);
        return r;
    }

    // -- register and log in --

    private JsonObject registeredYzm(Map<String, String> f) {
        String phone = get(f, "phone");
        if (!phone.matches("^1\\d{10}$")) {
            return fail("请输入正确的手机号");
        }
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        sendCode(phone);
        return ok("验证码已发送");
    }

    private JsonObject registered(Map<String, String> f) {
        String phone = get(f, "phone");
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        User inviter = userByInviteCode(get(f, "inviteCode"));
        if (inviter == null) {
            return fail("邀请码无效");
        }
        if (!checkCode(phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        User u = new User();
        int max = 0;
        for (User o : users) {
            try {
                max = Math.max(max, Integer.parseInt(o.customId));
            } catch (NumberFormatException ignored) {
                // ids in the data are numbers
            }
        }
        u.customId = String.valueOf(max + 1);
        u.phone = phone;
        u.customName = "用户" + phone.substring(phone.length() - 4);
        u.customImg = "/img/avatar.png";
        u.inviteCode = newInviteCode();
        u.inviter = inviter.customId;
        u.clientId = get(f, "clientId");
        u.pudate = now();
        users.add(u);
        return login(u, f);
    }

    private JsonObject getPersonal(Map<String, String> f) {
        User u = userByInviteCode(get(f, "inviteCode"));
        if (u == null) {
            return fail("邀请码不存在");
        }
        JsonObject r = ok("成功");
        r.addProperty("customImg", u.customImg);
        r.addProperty("customName", u.customName);
        r.addProperty("describe", "邀请您加入要问劵，先领券，再购物");
        return r;
    }

    private JsonObject yzmLoginYzm(Map<String, String> f) {
        String phone = get(f, "phone");
        if (userByPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        sendCode(phone);
        return ok("验证码已发送");
    }

    private JsonObject yzmLogin(Map<String, String> f) {
        String phone = get(f, "phone");
        User u = userByPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!checkCode(phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        return login(u, f);
    }

    private JsonObject phoneLogin(Map<String, String> f) {
        User u = userByPhone(get(f, "phone"));
        String pwd = get(f, "pwd");
        if (u == null || pwd.isEmpty() || !pwd.equals(u.password)) {
            return fail("手机号或密码错误");
        }
        return login(u, f);
    }

    private JsonObject wxLogin(Map<String, String> f) {
        String openid = get(f, "openid");
        for (User u : users) {
            if (!openid.isEmpty() && openid.equals(u.openid)) {
                return login(u, f);
            }
        }
        return fail("该微信未绑定账号，请先注册");
    }

    private JsonObject login(User u, Map<String, String> f) {
        if (!get(f, "clientId").isEmpty()) {
            u.clientId = get(f, "clientId");
        }
        JsonObject r = ok("登录成功");
        r.addProperty("customId", u.customId);
        return r;
    }

    // -- catalogue --

    private JsonObject index() {
        JsonObject r = ok("成功");
        for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(home).getAsJsonObject().entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        return r;
    }

    private JsonObject categories(List<Category> tree, String id) {
        List<Category> shown = tree;
        if (id != null) {
            Category c = category(tree, id);
            if (c == null) {
                return fail("分类不存在");
            }
            shown = c.children;
        }
        JsonArray list = new JsonArray();
        for (Category c : shown) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("title", c.name);
            o.addProperty("img", c.img);
            list.add(o);
        }
        JsonObject r = ok("成功");
        r.add("list", list);
        return r;
    }

    private JsonObject hotGoods(Map<String, String> f) {
        List<Product> ps = new ArrayList<>(products);
        sort(ps, "total_sales_des");
        return productPage("热销推荐", ps, f);
    }

    private JsonObject listGoods(Map<String, String> f) {
        String id = get(f, "id");
        ProList pl = null;
        for (ProList l : lists) {
            if (l.id.equals(id)) {
                pl = l;
            }
        }
        if (pl == null) {
            return fail("该活动不存在");
        }
        List<Product> ps = new ArrayList<>();
        for (Product p : products) {
            if (p.lists.contains(id)) {
                ps.add(p);
            }
        }
        sort(ps, get(f, "sort"));
        return productPage(pl.title, ps, f);
    }

    /** A category of either tree with all its sub-categories. */
    private JsonObject categoryGoods(Map<String, String> f) {
        String id = get(f, "id");
        Category c = category(homeCats, id);
        if (c == null) {
            c = category(typeCats, id);
        }
        if (c == null) {
            return fail("分类不存在");
        }
        Set<String> ids = new HashSet<>();
        collectIds(c, ids);
        List<Product> ps = new ArrayList<>();
        for (Product p : products) {
            if (!Collections.disjoint(p.cats, ids)) {
                ps.add(p);
            }
        }
        sort(ps, get(f, "sort"));
        return productPage(c.name, ps, f);
    }

    /** Title contains the words, or the words are a product's Taobao word (getFx). */
    private JsonObject searchGoods(Map<String, String> f) {
        String name = get(f, "name").trim();
        if (name.isEmpty()) {
            return fail("请输入搜索内容");
        }
        String word = name.replace("￥", "");
        List<Product> ps = new ArrayList<>();
        for (Product p : products) {
            if (p.title.toLowerCase().contains(name.toLowerCase()) || word.equalsIgnoreCase(wordCode(p))) {
                ps.add(p);
            }
        }
        sort(ps, get(f, "sort"));
        return productPage(name, ps, f);
    }

    private JsonObject goods(Map<String, String> f) {
        Product p = product(get(f, "goodsId"));
        if (p == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject r = ok("成功");
        JsonArray imgs = new JsonArray();
        String[] names = {p.img, "/img/g" + p.goodsId + "_2.png", "/img/g" + p.goodsId + "_3.png"};
        for (String img : names) {
            JsonObject o = new JsonObject();
            o.addProperty("img", img);
            imgs.add(o);
        }
        r.add("imgList", imgs);
        r.addProperty("title", p.title);
        r.addProperty("type", p.type);
        r.addProperty("volume", p.volume);
        r.addProperty("content", "/detail.aspx?goodsId=" + p.goodsId);
        // related: same category first, then the rest, at most 6
        List<Product> related = new ArrayList<>();
        for (Product o : products) {
            if (o != p && !Collections.disjoint(o.cats, p.cats)) {
                related.add(o);
            }
        }
        for (Product o : products) {
            if (o != p && !related.contains(o) && related.size() < 6) {
                related.add(o);
            }
        }
        r.add("list", productArray(related.subList(0, Math.min(6, related.size()))));
        return r;
    }

    private JsonObject goodsUrl(Map<String, String> f) {
        Product p = product(get(f, "goodsId"));
        if (p == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject r = ok("成功");
        r.addProperty("url", "/coupon.aspx?goodsId=" + p.goodsId + "&coupon_id=" + p.coupon_id);
        return r;
    }

    private JsonObject shareWord(Map<String, String> f) {
        Product p = product(get(f, "goodsId"));
        if (p == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject r = ok("成功");
        r.addProperty("kouling", "￥" + wordCode(p) + "￥");
        r.addProperty("img", p.img);
        return r;
    }

    // -- the user's own pages --

    private JsonObject my(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        User sj = user(u.inviter);
        JsonObject r = ok("成功");
        r.addProperty("customName", u.customName);
        r.addProperty("phone", u.phone);
        r.addProperty("customImg", u.customImg);
        r.addProperty("inviteCode", u.inviteCode);
        r.addProperty("fansNum", String.valueOf(fansOf(u, 1).size() + fansOf(u, 2).size()));
        r.addProperty("sjName", sj == null ? "无" : sj.customName);
        r.addProperty("djName", u.djName);
        r.addProperty("zfbZt", u.zfbZt);
        r.addProperty("zfbName", u.zfbName);
        r.addProperty("zfbCode", u.zfbCode);
        r.addProperty("wxZt", u.wxZt);
        r.addProperty("txMoney", u.txMoney);
        r.addProperty("money1", u.money1);
        r.addProperty("money2", u.money2);
        r.addProperty("money3", u.money3);
        r.addProperty("money4", u.money4);
        r.addProperty("ggTitle", centerAd.ggTitle);
        r.addProperty("ggImg", centerAd.ggImg);
        r.addProperty("ggUrl", centerAd.ggUrl);
        return r;
    }

    private JsonObject mySy(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        JsonObject r = ok("成功");
        r.addProperty("money", u.txMoney);
        r.addProperty("sumMoney", u.sumMoney);
        r.addProperty("money1", u.money1);
        r.addProperty("money2", u.money2);
        r.addProperty("money3", u.money3);
        r.addProperty("money4", u.money4);
        r.addProperty("todayNum", u.todayNum);
        r.addProperty("todayMoney1", u.todayMoney1);
        r.addProperty("todayMoney2", u.todayMoney2);
        r.addProperty("yesterdayNum", u.yesterdayNum);
        r.addProperty("yesterdayMoney1", u.yesterdayMoney1);
        r.addProperty("yesterdayMoney2", u.yesterdayMoney2);
        return r;
    }

    private JsonObject messNum(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        int n = 0;
        for (Message m : u.messages) {
            if ("0".equals(m.zt)) {
                n++;
            }
        }
        JsonObject r = ok("成功");
        r.addProperty("num", String.valueOf(n));
        return r;
    }

    private JsonObject readMess(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        for (Message m : u.messages) {
            if (m.id.equals(get(f, "id"))) {
                m.zt = "1";
                return ok("成功");
            }
        }
        return fail("消息不存在");
    }

    private JsonObject myOrder(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String zt = get(f, "zt");
        String date = get(f, "date");
        List<Order> os = new ArrayList<>();
        for (Order o : u.orders) {
            if ((zt.isEmpty() || "0".equals(zt) || zt.equals(o.zt)) && o.pudate.startsWith(date)) {
                os.add(o);
            }
        }
        JsonObject r = ok("成功");
        r.add("list", GSON.toJsonTree(page(os, f)));
        return r;
    }

    private JsonObject invite(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        JsonObject r = ok("成功");
        r.add("list", GSON.toJsonTree(posters));
        r.addProperty("url", "/reg.aspx?code=" + u.inviteCode);
        r.addProperty("inviteCode", u.inviteCode);
        return r;
    }

    private JsonObject notices(Map<String, String> f) {
        boolean guide = "1".equals(get(f, "type"));
        List<Notice> ns = new ArrayList<>();
        for (Notice n : notices) {
            if ("1".equals(n.type) == guide) {
                ns.add(n);
            }
        }
        JsonArray list = new JsonArray();
        for (Notice n : page(ns, f)) {
            JsonObject o = new JsonObject();
            o.addProperty("img", n.img);
            o.addProperty("title", n.title);
            o.addProperty("pudate", n.pudate);
            o.addProperty("content", "/gg.aspx?id=" + n.id);
            list.add(o);
        }
        JsonObject r = ok("成功");
        r.add("list", list);
        return r;
    }

    private JsonObject about() {
        JsonObject r = ok("成功");
        r.addProperty("wxh", service.wxh);
        r.addProperty("fwsj", service.fwsj);
        r.addProperty("bbh", service.bbh);
        return r;
    }

    private JsonObject problems(Map<String, String> f) {
        JsonObject r = ok("成功");
        r.add("list", GSON.toJsonTree(page(problems, f)));
        return r;
    }

    /** One of the user's own lists (commissions, rewards, withdrawals, messages), paged. */
    private JsonObject userList(Map<String, String> f, String which) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        List<?> all = "commissions".equals(which) ? u.commissions
                : "rewards".equals(which) ? u.rewards
                : "withdrawals".equals(which) ? u.withdrawals : u.messages;
        JsonObject r = ok("成功");
        r.add("list", GSON.toJsonTree(page(all, f)));
        return r;
    }

    private JsonObject fans(Map<String, String> f, int level) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (User fan : page(fansOf(u, level), f)) {
            JsonObject o = new JsonObject();
            o.addProperty("customImg", fan.customImg);
            o.addProperty("customName", fan.customName);
            o.addProperty("djName", fan.djName);
            o.addProperty("pudate", fan.pudate);
            list.add(o);
        }
        JsonObject r = ok("成功");
        r.add("list", list);
        return r;
    }

    /** Level 1: users invited by u; level 2: users invited by those. */
    public synchronized List<User> fansOf(User u, int level) {
        List<User> one = new ArrayList<>();
        for (User o : users) {
            if (u.customId.equals(o.inviter)) {
                one.add(o);
            }
        }
        if (level == 1) {
            return one;
        }
        List<User> two = new ArrayList<>();
        for (User o : users) {
            for (User p : one) {
                if (p.customId.equals(o.inviter)) {
                    two.add(o);
                }
            }
        }
        return two;
    }

    // -- changes --

    private JsonObject addTx(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!"2".equals(u.zfbZt)) {
            return fail("请先绑定支付宝");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(get(f, "money").trim());
        } catch (NumberFormatException e) {
            return fail("请输入正确的提现金额");
        }
        if (money.compareTo(BigDecimal.ONE) < 0) {
            return fail("提现金额不能少于1元");
        }
        BigDecimal balance = new BigDecimal(u.txMoney);
        if (money.compareTo(balance) > 0) {
            return fail("可提现金额不足");
        }
        money = money.setScale(2, RoundingMode.HALF_UP);
        u.txMoney = balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        Withdrawal w = new Withdrawal();
        w.money = money.toPlainString();
        w.pudate = now();
        w.zt = "1";
        u.withdrawals.add(0, w);
        return ok("提现申请已提交");
    }

    private JsonObject editLogo(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        byte[] jpeg;
        try {
            jpeg = Base64.getMimeDecoder().decode(URLDecoder.decode(get(f, "img"), "UTF-8"));
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            jpeg = new byte[0];
        }
        if (jpeg.length == 0) {
            return fail("图片上传失败");
        }
        String name = u.customId + "_" + (logos.size() + 1) + ".jpg";
        logos.put(name, jpeg);
        u.customImg = "/logo/" + name;
        return ok("修改成功");
    }

    private JsonObject bindWx(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String openid = get(f, "openid");
        if (openid.isEmpty()) {
            return fail("微信授权失败");
        }
        for (User o : users) {
            if (o != u && openid.equals(o.openid)) {
                return fail("该微信已绑定其他账号");
            }
        }
        u.openid = openid;
        u.wxZt = "2";
        return ok("绑定成功");
    }

    private JsonObject unbindWx(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        u.openid = "";
        u.wxZt = "1";
        return ok("解绑成功");
    }

    private JsonObject editName(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String name = get(f, "customName").trim();
        if (name.isEmpty()) {
            return fail("昵称不能为空");
        }
        u.customName = name;
        return ok("修改成功");
    }

    private JsonObject ownCode(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        sendCode(u.phone);
        return ok("验证码已发送");
    }

    private JsonObject editPwd(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String pwd = get(f, "pwd");
        if (pwd.isEmpty()) {
            return fail("请输入新密码");
        }
        if (!checkCode(u.phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        u.password = pwd;
        return ok("修改成功");
    }

    private JsonObject editPhone1(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!checkCode(u.phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        oldPhoneChecked.add(u.customId);
        return ok("验证成功");
    }

    private JsonObject editPhoneCode(Map<String, String> f) {
        if (user(get(f, "customId")) == null) {
            return fail("用户不存在，请重新登录");
        }
        // the same rules as a register code: a free, well-formed phone
        return registeredYzm(f);
    }

    private JsonObject editPhone2(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!oldPhoneChecked.contains(u.customId)) {
            return fail("请先验证原手机号");
        }
        String phone = get(f, "phone");
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!checkCode(phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        oldPhoneChecked.remove(u.customId);
        u.phone = phone;
        return ok("修改成功");
    }

    private JsonObject bindZfb(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String name = get(f, "name").trim();
        String code = get(f, "zfbCode").trim();
        if (name.isEmpty() || code.isEmpty()) {
            return fail("请输入支付宝姓名和账号");
        }
        if (!checkCode(u.phone, get(f, "yzm"))) {
            return fail("验证码错误");
        }
        u.zfbName = name;
        u.zfbCode = code;
        u.zfbZt = "2";
        return ok("绑定成功");
    }

    private JsonObject addSuggestion(Map<String, String> f) {
        User u = user(get(f, "customId"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        String content = get(f, "content").trim();
        if (content.isEmpty()) {
            return fail("请输入您的意见");
        }
        Suggestion s = new Suggestion();
        s.customId = u.customId;
        s.content = content;
        s.pudate = now();
        suggestions.add(s);
        return ok("提交成功");
    }

    // ---- web pages the answers link to (GET) ----

    /** A small HTML page for /gg.aspx, /detail.aspx or /coupon.aspx; null when there is none. */
    synchronized String webPage(String path, Map<String, String> q) {
        if ("gg.aspx".equals(path)) {
            for (Notice n : notices) {
                if (n.id.equals(get(q, "id"))) {
                    return html(n.title, "<p>" + esc(n.pudate) + "</p><p>" + esc(n.body) + "</p>");
                }
            }
        } else if ("detail.aspx".equals(path)) {
            Product p = product(get(q, "goodsId"));
            if (p != null) {
                return html(p.title, "<img src=\"" + p.img + "\"><p>已售" + esc(p.volume) + "</p>");
            }
        } else if ("coupon.aspx".equals(path)) {
            Product p = product(get(q, "goodsId"));
            if (p != null && p.coupon_id.equals(get(q, "coupon_id"))) {
                return html(p.title, "<p>优惠券 ¥" + esc(p.yhjMoney) + "，券后价 ¥" + esc(p.zkMoney) + "</p>");
            }
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    static JsonObject ok(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("result", "1");
        r.addProperty("msg", msg);
        return r;
    }

    static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("result", "0");
        r.addProperty("msg", msg);
        return r;
    }

    private static String get(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The request's page (from 1) of a list, PAGE_SIZE rows. */
    private static <T> List<T> page(List<T> all, Map<String, String> f) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(get(f, "page").trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /**
     * Sort keys the app sends: tk_total_sales_des/asc (composite: by estimated commission yMoney),
     * price_des/asc (zkMoney), total_sales_des/asc (volume). Anything else keeps the data order.
     */
    static void sort(List<Product> ps, String sort) {
        Comparator<Product> c;
        if (sort.startsWith("tk_total_sales_")) {
            c = Comparator.comparing(p -> new BigDecimal(p.yMoney));
        } else if (sort.startsWith("price_")) {
            c = Comparator.comparing(p -> new BigDecimal(p.zkMoney));
        } else if (sort.startsWith("total_sales_")) {
            c = Comparator.comparing(p -> Long.parseLong(p.volume));
        } else {
            return;
        }
        if (sort.endsWith("_des")) {
            c = c.reversed();
        } else if (!sort.endsWith("_asc")) {
            return;
        }
        ps.sort(c);
    }

    private JsonObject productPage(String title, List<Product> ps, Map<String, String> f) {
        JsonObject r = ok("成功");
        r.addProperty("title", title);
        r.add("list", productArray(page(ps, f)));
        return r;
    }

    /** ProductInfo rows: the product without its catalogue links. */
    private static JsonArray productArray(List<Product> ps) {
        JsonArray a = new JsonArray();
        for (Product p : ps) {
            JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
            o.remove("cats");
            o.remove("lists");
            a.add(o);
        }
        return a;
    }

    private Product product(String goodsId) {
        for (Product p : products) {
            if (p.goodsId.equals(goodsId)) {
                return p;
            }
        }
        return null;
    }

    private static Category category(List<Category> tree, String id) {
        for (Category c : tree) {
            if (c.id.equals(id)) {
                return c;
            }
            Category in = category(c.children, id);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    private static void collectIds(Category c, Set<String> ids) {
        ids.add(c.id);
        for (Category ch : c.children) {
            collectIds(ch, ids);
        }
    }

    /** The product's Taobao word (between the ￥ marks of getFx's kouling). */
    static String wordCode(Product p) {
        return Long.toString(Long.parseLong(p.goodsId), 36).toUpperCase();
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (userByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    /** The SMS gateway stand-in: a new 6-digit code for the phone, printed on the console. */
    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS " + phone + ": " + code);
    }

    /** True when yzm is the phone's pending code; the code is used up then. */
    private boolean checkCode(String phone, String yzm) {
        String code = codes.get(phone);
        if (code != null && code.equals(yzm.trim())) {
            codes.remove(phone);
            return true;
        }
        return false;
    }
}
