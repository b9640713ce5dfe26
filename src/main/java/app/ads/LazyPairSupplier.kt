/*
 * Puts the holder's component and its current defaults value into a new LazyPair.
 */
package app.ads

internal class LazyPairSupplier
    (private val holder: ComponentContainer
) : () -> LazyPair {

    override fun invoke() =
        LazyPair(holder.getComponent(), holder.defaults.value)
}
