/*
 * Handles a successful impression callback for url by reporting the impression through the host's
 * tracker and then logging success.
 */
package app.ads

class ImpressionCallbackNotifier(
    private val tracker: ImpressionTracker2,
    private val url: String
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val host = p1 as WebViewHost
        // The host must also be an AdUnitRenderer, or the cast throws.
        val adController = (host as AdUnitRenderer).impressionTracker
        if (adController != null) {
            val dependency = adController.dependency
            // The impression is recorded with the tracking URL and view size before listeners are
            // notified.
            adController.recordImpression(dependency.trackingUrl, dependency.view.viewWidth, dependency.view.viewHeight)
            adController.notifyImpression()
        } else {
            LogTags2.TAG
        }
        // Runs whether or not a tracker was found, so success is logged in both cases.
        tracker.log("Url impression callback success: $url")
        return Unit
    }
}
