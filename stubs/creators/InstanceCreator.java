// Stand-in for a shrunk Glide (pool factory) internal that app/network/TaggedHolder.java uses.
package creators;

/** Creates the pool's objects; kind 20 makes a digest.MessageDigestator (SHA-256). */
public final class InstanceCreator {
    public final Object owner;
    public final int kind;

    public InstanceCreator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        try {
            return new digest.MessageDigestator(java.security.MessageDigest.getInstance("SHA-256"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
