// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work;

public class g_2 {
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
