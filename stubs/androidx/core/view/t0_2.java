// Stand-in for a shrunk androidx-core internal (ViewCompat.setElevation) that app/util4/ImageViewHolder.java and VideoViewHolder.java use.
package androidx.core.view;

public final class t0_2 {
    private t0_2() {
    }

    /** setElevation */
    public static void s(android.view.View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
