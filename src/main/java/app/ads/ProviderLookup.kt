/*
 * Returns the holder's cacheHolder value, which is read anew on every call.
 */
package app.ads

internal class ProviderLookup(private val holder: AdDataLoader) : () -> Any? {

    override fun invoke() = holder.cacheHolder.value
}
