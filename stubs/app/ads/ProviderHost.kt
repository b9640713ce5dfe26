// Stand-in for a shrunk Chartboost SDK internal that app/ads (ComponentFactory2, CompositeFactory, ServiceBundleFactory, ServiceFactory2 ...) uses.
package app.ads

/** The SDK's provider module: configuration, advertising id, tracker and the lazily built parts. */
interface ProviderHost {
    val marker: Lazy<Any?>
    val componentProvider: Lazy<Any?>
    val configProvider: Lazy<ConfigProvider>
    fun configuration(): RenderMarker?
    fun advertising(): ApplicationComponent?
    fun tracker(): Resolver?
    fun provideDelegate(): Any? = null
    fun provideSecondProvider(): Any? = null

    fun interface ConfigProvider {
        fun provide(): Any?
    }
}
