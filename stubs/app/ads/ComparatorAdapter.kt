// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheSpanSetFactory.kt uses.
package app.ads

class ComparatorAdapter<T>(private val compare: (T, T) -> Int, @JvmField val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compare.invoke(a, b)
}
