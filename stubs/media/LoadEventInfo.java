// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package media;

/** ExoPlayer's LoadEventInfo (the one DispatchTask takes). */
public class LoadEventInfo extends source.LoadInfo {
}
