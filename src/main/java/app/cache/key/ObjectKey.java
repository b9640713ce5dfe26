package app.cache.key;

import app.cache.Key;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        e_2.k(obj);
        this.object = obj;
    }

    /**
     * The digest comes from toString, so unequal objects with the same text share a digest, and
     * equal objects with different text do not.
     */
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return object.equals(objectKey.object);
        }
        return false;
    }

    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
