// Stand-in for a shrunk Chartboost SDK internal that app/ads/SwitchIndexMap.java uses (an enum's values by index).
package pool;

public final class IntEnums {
    private IntEnums() {
    }

    public static Object[] values(int kind) {
        return new Object[8];
    }
}
