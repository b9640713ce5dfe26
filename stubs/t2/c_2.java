// Stand-in for a shrunk ExoPlayer internal (analytics.AnalyticsListener.Events) that com/code/app/mediaplayer/EmptyPlayerListener.java uses.
package t2;

/** The set of events that happened in one player iteration. */
public class c_2 {
}
