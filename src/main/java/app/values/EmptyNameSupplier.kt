/*
 * Stateless singleton usable as a () -> String argument; every call yields an identical constant
 * string.
 */
package app.values

object EmptyNameSupplier : () -> String {
    override fun invoke() = ""
}
