package app.ads

import com.google.android.exoplayer2.upstream.cache.CacheSpan

object CacheSpanComparator : (CacheSpan, CacheSpan) -> Int {
    override fun invoke(first: CacheSpan, second: CacheSpan): Int {
        val value: Long = first.g - second.g
        // Equal g values fall back to the spans' own ordering.
        return if (value == 0L) {
            first.a(
                second
            )
        } else {
            // g is compared directly rather than returning the Long difference, which may not fit
            // an Int.
            if (first.g < second.g) -1 else 1
        }
    }
}
