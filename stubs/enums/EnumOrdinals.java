// Stand-in for a shrunk Chartboost SDK internal that app/ads/SizeTable.java uses (an enum's values by index).
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values of the SDK enum numbered kind (only their count is read). */
    public static Object[] valuesFor(int kind) {
        return new Object[8];
    }
}
