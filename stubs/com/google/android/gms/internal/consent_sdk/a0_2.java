// Stand-in for a shrunk UMP / Guava (Futures.addCallback) internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.consent_sdk;

public class a0_2 {
    public static boolean w(android.view.View view) {
        return view != null && view.getVisibility() == android.view.View.VISIBLE;
    }

    public static void p0(Object future, Object callback, java.util.concurrent.Executor executor) {
    }

    /** (misc) Adds the text as an entry of the input list (com/code/app/view/main/listinput Save*Listener). */
    public static void a(String text, com.code.app.view.main.listinput.ListInputAdapter adapter) {
        adapter.addInput(text);
    }

    /** (list, SheetView) dp to whole pixels at the screen's density. */
    public static int k(float dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    /** (list, SheetView) lets the window draw behind the system bars. */
    public static void G(android.view.Window window) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** The ads config a component provider holds (connectivity/ConnectivityMonitor.kt). */
    public static Object o0(Object provider) {
        return new com.google.android.gms.internal.ads.xx();
    }

    /** (ads, ConsentFormPresenter) WindowCompat.setDecorFitsSystemWindows. */
    public static void B(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** Starts a trace section (player codec setup, app/media/util/MediaUtils.java). */
    public static void b(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    /** Ends the current trace section. */
    public static void g() {
        android.os.Trace.endSection();
    }

    /** toDuration(value, unit): Kotlin Duration's raw value, nanoseconds shifted left by one (added for com/google/firebase/sessions/z_2.java). */
    public static long E(long value, time.DurationUnit unit) {
        return unit.timeUnit.toNanos(value) << 1;
    }
}
