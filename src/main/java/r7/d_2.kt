package r7

import com.google.android.exoplayer2.audio.AudioAttributes

/** The shrunk AudioAttributes constructor PlaybackController calls. */
fun d_2(contentType: Int, flags: Int, usage: Int, allowedCapturePolicy: Int, spatializationBehavior: Int): AudioAttributes =
    AudioAttributes.Builder()
        .setContentType(contentType)
        .setFlags(flags)
        .setUsage(usage)
        .setAllowedCapturePolicy(allowedCapturePolicy)
        .setSpatializationBehavior(spatializationBehavior)
        .build()
