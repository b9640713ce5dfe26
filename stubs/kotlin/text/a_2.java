// Stand-in for a shrunk Kotlin stdlib internal (Charsets) that com/code/app/view/main/reward/RewardManager.java uses.
package kotlin.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    /** UTF_8 */
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
