/*
 * Builds a new RequestBuilder on each call. It takes the Android dependencies from the source
 * component, services from the config registry, view helpers from the UI registry and a clock from
 * the session provider.
 */
package app.ads

internal class RequestBuilderFactory(
    private val source: AndroidComponent,
    private val config: AppComponent2,
    private val uiRegistry: UiRegistry,
    private val sessionProvider: SessionProvider,
) : () -> Any? {
    override fun invoke(): Any? {

        // Each cast throws ClassCastException if its component has the wrong type: source must be
        // AppDependencies, config a ServiceRegistry and sessionProvider a ClockProvider.
        val dependencies = source as AppDependencies
        // lazy(ProviderGetter(config)) defers the lookup, so the provider is resolved only when
        // the builder first reads that value.
        return RequestBuilder(
            dependencies.context,
            dependencies.application(),
            dependencies.preferences(),
            (config as ServiceRegistry).networkService.value,
            (config as ServiceRegistry).identity(),
            (config as ServiceRegistry).reachability.value,
            (config as ServiceRegistry).timeSource(),
            (config as ServiceRegistry).sessionTracker.value,
            (config as ServiceRegistry).cacheConfig.value,
            lazy(ProviderGetter(config)),
            uiRegistry.viewFactory.value,
            uiRegistry.templateLoader.value,
            (config as ServiceRegistry).privacySettings(),
            uiRegistry.webViewCache.value,
            (config as ServiceRegistry).mediation(),
            (sessionProvider as ClockProvider).clock()
        )
    }
}
