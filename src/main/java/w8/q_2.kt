package w8

/** The shrunk name PlaybackController uses for ExoPlayer's ConcatenatingMediaSource. */
typealias q_2 = com.google.android.exoplayer2.source.ConcatenatingMediaSource
