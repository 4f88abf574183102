package com.garvitec.cyx.component.glide;

import java.security.MessageDigest;

/**
 * Cache signature made of any object (the callers pass the current time, which gives each
 * load a new key); two keys are equal when their objects are equal.
 */
public final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
