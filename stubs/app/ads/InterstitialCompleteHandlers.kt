// Stand-in for a shrunk Chartboost SDK internal (the Kotlin named-argument entry of the Java
// InterstitialCompleteHandler constructor) that app/ads/ImpressionViewFactory.kt uses.
package app.ads

/** Builds the Java handler by position: controllerFactory is its ad type, cameraFactory its request, orientationProvider its callback. */
fun InterstitialCompleteHandler(
    adUnit: Any?,
    controllerFactory: Any?,
    cameraFactory: Any?,
    orientationProvider: Any?
): InterstitialCompleteHandler = InterstitialCompleteHandler(
    adUnit as AdUnit,
    controllerFactory as AdType,
    cameraFactory as CompleteRequest,
    orientationProvider as AdEventSink
)
