package android.support.v4.media.session

/** The shrunk names PlaybackController uses for MediaSessionCompat and MediaControllerCompat. */
typealias j0_2 = MediaSessionCompat
typealias j_2 = MediaControllerCompat
