package v9

/** The shrunk name PlaybackController uses for ExoPlayer's SimpleCache. */
typealias w_2 = com.google.android.exoplayer2.upstream.cache.SimpleCache
