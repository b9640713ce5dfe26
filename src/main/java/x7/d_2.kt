package x7

/** The shrunk name PlaybackController uses for ExoPlayer's MediaSessionConnector. */
typealias d_2 = com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
