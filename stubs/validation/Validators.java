// Stand-in for a shrunk Firebase Crashlytics internal that com/quatera/lib/ComponentRuntime.java uses.
package validation;

public final class Validators {
    private Validators() {
    }

    /** Accepts any value (the organization field may be absent). */
    public static void verify(Object value) {
    }
}
