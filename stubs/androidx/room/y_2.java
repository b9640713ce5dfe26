// Stand-in for a shrunk Play services measurement (registry) internal that app/support/MultiActionHelper.java uses.
package androidx.room;

public class y_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();

    public y_2(int capacity) {
    }
}
