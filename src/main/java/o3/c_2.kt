package o3

import android.support.v4.media.MediaMetadataCompat

/** The shrunk metadata builder PlaybackController makes: MediaMetadataCompat.Builder. */
fun c_2(@Suppress("UNUSED_PARAMETER") kind: Int): MediaMetadataCompat.Builder = MediaMetadataCompat.Builder()
