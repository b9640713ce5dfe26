// Stand-in for a shrunk emoji2 (FontRequestMetadataLoader) internal that app/init/DispatchRunnable.java uses.
package app.init;

public class FontMetadataLoader implements EmojiConfig.MetadataLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;

    @Override
    public void load(app.scheduler.Checks callback) {
        callback.onFailed(new IllegalStateException("No emoji font"));
    }
}
