/*
 * Singleton function object supplying one constant string on each call, for use as a String
 * supplier.
 */
package app.values

object EmptyTitleSupplier : () -> String {
    override fun invoke() = ""
}
