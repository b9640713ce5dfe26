// Stand-in for a shrunk kotlin-stdlib internal (kotlin.text.Regex) that app/download/FileInfoListAdapter.java uses.
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class j_2 {
    public final Regex regex;

    public j_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** replace(input, replacement). */
    public String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** replace(input, transform): each match replaced by what transform gives for it. */
    public String d(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
