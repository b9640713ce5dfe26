// Stand-in for a shrunk kotlin (enum ordinal) internal that app/support/IdAndState.java uses.
package app.base;

public class EnumOrdinals {
    public static int ordinalOf(int value) {
        return value;
    }
}
