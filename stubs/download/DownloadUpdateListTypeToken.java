// Stand-in for a shrunk Gson/Glide internal that app/network/TaggedHolder.java uses.
package download;

/** An interface the holder implements: a() with no work. */
public interface DownloadUpdateListTypeToken {
    void a();
}
