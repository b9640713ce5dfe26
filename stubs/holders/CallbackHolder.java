// Stand-in for a shrunk Kotlin internal (kotlin.Pair as a key/value holder) that com/code/app/mediaplayer/NotificationDescriptionAdapter.java uses.
package holders;

/** A key and its value (the artwork bitmap loaded for a media uri). */
public class CallbackHolder {
    public final Object key;
    public final Object value;

    public CallbackHolder(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
