/*
 * Singleton function object returning the same constant string on each invocation, passable as a
 * String-producing lambda.
 */
package app.values

object EmptyLabelSupplier : () -> String {
    override fun invoke() = ""
}
