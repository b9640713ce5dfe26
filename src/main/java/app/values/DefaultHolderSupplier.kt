/*
 * Singleton function object building a new DefaultHolder with its no-argument constructor on each
 * call, so callers never share one instance.
 */
package app.values

object DefaultHolderSupplier : () -> DefaultHolder {
    override fun invoke() = DefaultHolder()
}
