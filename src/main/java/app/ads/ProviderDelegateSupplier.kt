/*
 * Forwards each call to the host's provideDelegate and returns its result.
 */
package app.ads

internal class ProviderDelegateSupplier
    (private val provider: ProviderHost
) : () -> Any? {

    override fun invoke() =
        provider.provideDelegate()
}
