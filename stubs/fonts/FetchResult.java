// Stand-in for a shrunk AndroidX core (font request) internal that app/network/TaggedHolder.java uses.
package fonts;

/** A font request's result: a typeface, b result code (0 = success). */
public class FetchResult {
    public final Object a;
    public final int b;

    public FetchResult(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
