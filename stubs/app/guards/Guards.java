// Stand-in for a shrunk Play services measurement (checks) internal that app/support/MultiActionHelper.java uses.
package app.guards;

public class Guards {
    public static void ensureNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
