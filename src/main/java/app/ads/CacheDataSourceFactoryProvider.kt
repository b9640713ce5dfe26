/*
 * Reads the cache data source factory from the settings holder and passes it to w8.s_2 with
 * y7.j_2().
 */
package app.ads

class CacheDataSourceFactoryProvider(private val holder: SettingsStore) : () -> Any {
    override fun invoke(): Any {
        // holder must also be a CacheHolder, or this cast throws.
        val cacheDataSourceFactory = (holder as CacheHolder).cacheDataSourceFactory
        return w8.s_2(cacheDataSourceFactory, y7.j_2())
    }
}
