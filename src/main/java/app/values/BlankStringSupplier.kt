/*
 * Singleton function object returning the same constant string on every call, usable wherever a
 * String supplier is expected.
 */
package app.values

object BlankStringSupplier : () -> String {
    override fun invoke() = ""
}
