// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package media;

/** ExoPlayer's MediaLoadData (the one DispatchTask takes). */
public class DownloadQueryHandler extends source.LoadData {
}
