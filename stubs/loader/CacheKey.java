// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package loader;

import java.security.MessageDigest;

/** A cache key (Key): b(digest) feeds its bytes to the digest. */
public abstract class CacheKey {
    public abstract void b(MessageDigest digest);
}
