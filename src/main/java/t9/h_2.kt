package t9

/** The shrunk name PlaybackController uses for ExoPlayer's PlayerNotificationManager. */
typealias h_2 = com.google.android.exoplayer2.ui.PlayerNotificationManager
