// Stand-in for a shrunk emoji2 (EmojiCompat.Config) internal that app/init/DispatchRunnable.java uses.
package app.init;

public class EmojiConfig {
    public MetadataLoader metadataLoader;

    public interface MetadataLoader {
        void load(app.scheduler.Checks callback);
    }
}
