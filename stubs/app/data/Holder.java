// Stand-in for a shrunk shared holder (key, value) internal that app/init/DispatchRunnable.java uses.
package app.data;

public class Holder {
    public final Object key;
    public final Object value;

    public Holder(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
