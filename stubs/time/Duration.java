// Stand-in for a shrunk kotlin-stdlib internal (kotlin.time.Duration) that com/google/firebase/sessions/z_2.java uses.
package time;

public final class Duration {
    /** The class-init marker the shrunk code reads (Duration.Companion). */
    public static int initMarker;

    private Duration() {
    }
}
