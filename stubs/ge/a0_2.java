// Stand-in for a shrunk kotlin-stdlib internal (Intrinsics) that ads/AdMobAd.java uses.
package ge;

import kotlin.jvm.internal.Intrinsics;

public final class a0_2 {
    private a0_2() {
    }

    /** checkNotNull: throws NullPointerException for a null value. */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException for the named lateinit property. */
    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNullParameter (added for the downloader's HlsDownloadTask and HlsStatusListener). */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue (added for the downloader's HlsDownloadTask). */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
