/*
 * Returns the single shared ViewPairFactory object on every call, never a new one.
 */
package app.ads

internal object DefaultLayerSupplier : () -> ViewPairFactory {
    override fun invoke() = ViewPairFactory
}
