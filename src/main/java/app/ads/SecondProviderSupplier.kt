/*
 * Forwards each call to the host's provideSecondProvider and returns its result unchanged.
 */
package app.ads

internal class SecondProviderSupplier(private val provider: ProviderHost) : () -> Any? {
    override fun invoke() = provider.provideSecondProvider()
}
