package dimens;

/** dp to px on this device. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(int dp) {
        return appcore.AppUtils.dpToPx(dp);
    }
}
