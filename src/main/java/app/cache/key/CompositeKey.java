/*
 * Glide cache key that combines another key with an int id: the disk-cache digest takes the
 * wrapped key's bytes and then the id, and equality and hashing use both parts.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class CompositeKey implements Key {
    public final Key key;
    public final int id;

    public CompositeKey(int i, Key key) {
        this.id = i;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The id is written as 4 big-endian bytes after the wrapped key, so keys differing only in
        // id give different digests.
        messageDigest.update(ByteBuffer.allocate(4).putInt(id).array());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        int id2 = compositeKey.id;
        if (this.id == id2 && key.equals(compositeKey.key)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Util.hashCode(key, id);
    }
}
