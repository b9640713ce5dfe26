package app.ads

/**
 * Factory that packages the ad-unit source, clock provider and refresh policy into
 * a [ViewSessionDependencies] record.
 */
class ViewSessionInitializer(
    private val lazyRenderer: Lazy<Any>,
    private val dependencies: Provider
) : () -> Any {
    override fun invoke(): Any {
        // Reading both lazy values initializes them; a casts fails with ClassCastException if a
        // value has another type.
        val adUnitSource = (lazyRenderer.value as ApplicationComponent).adUnitSource()
        val clockProvider = dependencies.clockProvider.value as ClockProvider
        val refreshPolicy = dependencies.refreshPolicy()
        return ViewSessionDependencies(adUnitSource, clockProvider, refreshPolicy)
    }
}
