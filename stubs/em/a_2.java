// Stand-in for a shrunk Timber internal (the Forest logger instance) that androidx/activity/DispatchRunnable.java uses.
package em;

public final class a_2 {
    /** The logger instance; DispatchRunnable only reads it (getClass() as a null check). */
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
