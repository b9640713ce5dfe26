// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheSpanComparator.kt uses.
package app.ads

import com.google.android.exoplayer2.upstream.cache.CacheSpan

/** The shrunk names of CacheSpan's members: g = lastTouchTimestamp, a(other) = compareTo(other). */
val CacheSpan.g: Long
    get() = lastTouchTimestamp

fun CacheSpan.a(other: CacheSpan): Int = compareTo(other)
