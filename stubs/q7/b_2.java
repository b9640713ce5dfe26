// Stand-in for a shrunk ExoPlayer internal (analytics.AnalyticsListener.EventTime) that com/code/app/mediaplayer/EmptyPlayerListener.java uses.
package q7;

/** When an analytics event happened. */
public class b_2 {
    public long realtimeMs;
}
