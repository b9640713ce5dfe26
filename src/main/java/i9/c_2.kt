package i9

/** The shrunk name PlaybackController uses for ExoPlayer's CueGroup. */
typealias c_2 = com.google.android.exoplayer2.text.CueGroup
