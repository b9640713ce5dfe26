/*
 * Assembles AdMetrics from the dependencies' store and reporter and from the loader that
 * adDataLoader returns; adDataLoader must be an AdDataLoader.
 */
package app.ads

class ReportingFactory(private val holder: ServiceLocator) : () -> Any {
    override fun invoke(): Any {
        return AdMetrics(
            holder.dependencies.getStore(),
            holder.dependencies.getReporter(),
            (holder.adDataLoader as AdDataLoader).get()
        )
    }
}
