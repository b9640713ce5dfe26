package l8

/** The shrunk name PlaybackController uses for ExoPlayer's Metadata. */
typealias b_2 = com.google.android.exoplayer2.metadata.Metadata
