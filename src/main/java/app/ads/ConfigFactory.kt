/*
 * Each call builds a new ScrapeTask from the owner's context, time source, session timer value and
 * request queue.
 */
package app.ads

internal class ConfigFactory(private val owner: ComponentHolder) : () -> Any? {
    override fun invoke() = ScrapeTask(
        owner.context,
        (owner.registry as ServiceRegistry).timeSource(),
        owner.sessionTimer.value,
        (owner.dataLoader as AdDataLoader).requestQueue(),
    )
}
