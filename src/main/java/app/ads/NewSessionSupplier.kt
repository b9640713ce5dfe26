/*
 * Returns a new AdSource instance on every call, so no state is shared.
 */
package app.ads

internal object NewSessionSupplier : () -> AdSource {
    override fun invoke() = AdSource()
}
