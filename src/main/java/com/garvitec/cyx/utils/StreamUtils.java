/*
 * Collects every byte of a stream in memory, 4096 bytes per read, then decodes the whole buffer
 * once as UTF-8.
 */
package com.garvitec.cyx.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String parseSteam(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Runs even when a read throws, so the stream is closed before the IOException
            // propagates and no text is returned.
            inputStream.close();
        }
        return out.toString("UTF-8");
    }
}
