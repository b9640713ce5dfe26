// Stand-in for a shrunk kotlin-stdlib internal (the null check of an enum argument kept as an int) that app/ads/OmImpressionTracker.java uses.
package validation;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** An enum argument held as its ordinal + 1; 0 stands for null, which a non-null parameter rejects. */
    public static void checkEnumArg(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
