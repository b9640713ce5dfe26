/*
 * Returns what the host's config provider yields, read anew on every call.
 */
package app.ads

internal class ConfigProviderSupplier
    (private val provider: ProviderHost) : () -> Any? {


    override fun invoke() =
        provider.configProvider.value.provide()
}
