package com.garvitec.cyx.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtil {

    /**
     * Decodes the image at srcPath and writes it to dstPath as a JPEG of the given quality
     * (0-100); the two paths may be the same file. Returns dstPath.
     */
    public static String compressImage(String srcPath, String dstPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dstPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bitmap.recycle();
        return dstPath;
    }
}
