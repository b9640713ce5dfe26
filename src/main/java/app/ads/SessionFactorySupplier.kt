/*
 * Returns the shared SessionFactory2 object itself, which callers then invoke directly.
 */
package app.ads

object SessionFactorySupplier : () -> SessionFactory2 {
    override fun invoke() = SessionFactory2
}
