package app.ads

/**
 * Assembles an AdRenderer from the service locator on each call.
 */
class AdRendererFactory(private val holder: ServiceLocator) : () -> Any {
    override fun invoke(): Any {
        // appDependencies must be an AppComponent2, clock a ComponentContainer and adDataLoader an
        // AdDataLoader, or the matching cast throws and no renderer is built.
        return AdRenderer(
            holder.context,
            holder.dependencies.getNetwork(),
            holder.adStateHolder.value,
            holder.dependencies.getStore(),
            k0.d_2((holder.appDependencies as AppComponent2).display()),
            holder.sessionTimer.value,
            (holder.clock as ComponentContainer).component,
            (holder.adDataLoader as AdDataLoader).get()
        )
    }
}
