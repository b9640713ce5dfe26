// Stand-in for a shrunk Kotlin stdlib internal (StringsKt) that com/code/app/downloader/manager/DownloadManager2.java uses.
package kotlin.text;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    /** trim(): drops leading and trailing whitespace. */
    public static CharSequence c1(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    /** contains(other, ignoreCase). */
    public static boolean w0(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit) with Kotlin's default-argument mask (6 = defaults for both). */
    public static List T0(CharSequence value, String[] delimiters, boolean ignoreCase, int mask) {
        return StringsKt.split(value, delimiters, (mask & 2) != 0 ? false : ignoreCase, 0);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) with Kotlin's default-argument mask (6 = defaults for both). */
    public static int G0(CharSequence value, char c, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? StringsKt.getLastIndex(value) : startIndex;
        return StringsKt.lastIndexOf(value, c, from, false);
    }

    /** endsWith(suffix) with ignoreCase left at its default (added for com/code/app/view/download/DownloadInputView.java). */
    public static boolean x0(String value, String suffix) {
        return StringsKt.endsWith(value, suffix, false);
    }

    /** isBlank() (added for com/code/app/view/download/ReloadTextWatcher.java). */
    public static boolean F0(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** equals(other, ignoreCase). */
    public static boolean y0(String value, String other, boolean ignoreCase) {
        return StringsKt.equals(value, other, ignoreCase);
    }

    /** lastIndexOf(string, startIndex, ignoreCase) with the default-argument mask (6 = defaults for both). */
    public static int H0(CharSequence value, String other, int mask) {
        return StringsKt.lastIndexOf(value, other, StringsKt.getLastIndex(value), false);
    }

    /** indexOf(string, startIndex, ignoreCase) with the default-argument mask (4 = default ignoreCase). */
    public static int D0(CharSequence value, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(value, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean V0(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    /** substringAfterLast(delimiter, missing) (added for com/code/app/easybanner/view/BannerPlayerView.java). */
    public static String Z0(String value, String delimiter, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }

    /** replace(old, new, ignoreCase = false) (added for com/code/app/easybanner/view/BannerPlayerView.java). */
    public static String P0(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
