/*
 * Builds an l_2 from fixed buffer settings after a series of calls to l_2.f.
 */
package app.ads

import com.google.android.exoplayer2.l_2

object PlayerLoadControlFactory : () -> Any {
    override fun invoke(): Any {
        // Each call pairs two setting names with their values; for example, minBufferMs 500
        // against bufferForPlaybackMs 500, and maxBufferMs 50000 against minBufferMs 500.
        l_2.f("bufferForPlaybackMs", "0", 500, 0)
        l_2.f("bufferForPlaybackAfterRebufferMs", "0", 500, 0)
        l_2.f("minBufferMs", "bufferForPlaybackMs", 500, 500)
        l_2.f("minBufferMs", "bufferForPlaybackAfterRebufferMs", 500, 500)
        l_2.f("maxBufferMs", "minBufferMs", 50000, 500)
        return l_2(u9.q_2(), 500, 50000, 500, 500)
    }
}
