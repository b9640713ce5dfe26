// Stand-in for a shrunk Kotlin internal (a key/value pair) that app/ads/AdScreen.java uses.
package pairs;

public class CallbackHolder {
    public final Object first;
    public final Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
