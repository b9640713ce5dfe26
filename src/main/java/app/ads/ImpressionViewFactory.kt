package app.ads

/**
 * Constructs an [InterstitialCompleteHandler] seeded with the ad unit, controller
 * factory, camera factory and orientation provider from [ImpressionDependency].
 */
object ImpressionViewFactory : (Any) -> Any {
    /**
     * Throws ClassCastException unless value is an ImpressionDependency; each call builds a new
     * handler from its fields.
     */
    override fun invoke(value: Any): Any {
        val deps = value as ImpressionDependency
        return InterstitialCompleteHandler(
            adUnit = deps.adUnit,
            controllerFactory = deps.controllerFactory,
            cameraFactory = deps.cameraFactory,
            orientationProvider = deps.landingUrl,
        )
    }
}
