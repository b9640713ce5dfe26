package q7

/** The shrunk name PlaybackController uses for ExoPlayer's AnalyticsCollector. */
typealias r_2 = com.google.android.exoplayer2.analytics.AnalyticsCollector
