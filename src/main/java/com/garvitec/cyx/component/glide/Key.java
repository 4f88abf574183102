/*
 * Adds to Glide's cache Key contract a UTF-8 charset constant, for implementations to use when
 * writing their identity bytes into the disk-cache digest.
 */
package com.garvitec.cyx.component.glide;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key extends com.bumptech.glide.load.Key {

    public static final String STRING_CHARSET_NAME = "UTF-8";
    public static final Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);


    /**
     * 生成摘要作为缓存 key
     **/
    void updateDiskCacheKey(MessageDigest messageDigest);

    boolean equals(Object o);

    int hashCode();
}
