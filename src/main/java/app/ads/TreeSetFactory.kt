/*
 * Delegates to the container's stored factory and returns whatever it produces, unchanged.
 */
package app.ads

class TreeSetFactory(private val container: SetFactoryHolder) : () -> Any {
    override fun invoke(): Any {
        return container.factory.invoke()
    }
}
