// Stand-in for a shrunk ExoPlayer (Util.areEqual) internal that app/support/MultiActionHelper.java uses.
package app.util;

public class Equality {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
