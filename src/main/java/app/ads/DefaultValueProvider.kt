/*
 * Each call returns the shared ViewCreator.INSTANCE rather than a new object.
 */
package app.ads

internal object DefaultValueProvider : () -> Any? {
    override fun invoke() = ViewCreator.INSTANCE
}
