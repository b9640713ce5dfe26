// Stand-in for a shrunk Glide (write-lock pool) internal that app/support/TaggedHolder.java uses.
package android.support.v4.media.session;

public class e0_2 {
    public e0_2(int size) {
    }

    public void s(Object item) {
    }
}
