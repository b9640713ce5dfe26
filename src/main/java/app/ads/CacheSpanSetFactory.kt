/*
 * Builds an empty TreeSet of cache spans ordered by CacheSpanComparator, wrapped in
 * ComparatorAdapter.
 */
package app.ads

import com.google.android.exoplayer2.upstream.cache.CacheSpan
import java.util.TreeSet

object CacheSpanSetFactory : () -> TreeSet<CacheSpan> {
    override fun invoke(): TreeSet<CacheSpan> {
        return TreeSet(ComparatorAdapter(CacheSpanComparator, 0))
    }
}
