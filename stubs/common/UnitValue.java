// Stand-in for a shrunk kotlin-stdlib internal (Unit) that app/ads/OmImpressionTracker.java uses.
package common;

/** The one "no value" marker; INSTANCE is its only instance. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
