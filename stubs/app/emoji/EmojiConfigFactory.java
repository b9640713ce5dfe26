// Stand-in for a shrunk emoji2 (DefaultEmojiCompatConfig) internal that app/init/DispatchRunnable.java uses.
package app.emoji;

public class EmojiConfigFactory {
    /** No downloadable emoji font provider in this build. */
    public static app.init.EmojiConfig create(android.content.Context context) {
        return null;
    }
}
