// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package digest;

import java.security.MessageDigest;

/** A pooled message digest (the safe key generator's PoolableDigestContainer). */
public final class MessageDigestator {
    public final MessageDigest b;

    public MessageDigestator(MessageDigest digest) {
        this.b = digest;
    }
}
