/*
 * Mutes the ad that the owner's renderer is currently showing, taking a different path for video
 * views than for other views.
 */
package app.ads

internal class MuteVolumeAction(private val owner: AdScreen) : () -> Unit {
    override fun invoke() {
        owner.host?.let { e ->
            (e as AdUnitRenderer).adController?.let {
                // Nothing happens when there is no host or no controller, and any exception thrown
                // while muting is caught and dropped.
                try {
                    val view = it.owner.view

                    // Video views prepare their player and report zero volume, while other views
                    // get volume 0 and a notifyVolume call.
                    if (view is VideoAdView) {

                        view.videoPlayer?.apply {
                            prepare()
                        }

                        view.volumeReporter.report(0f)

                    } else {
                        view.volume = 0f
                        view.notifyVolume(11)
                    }
                } catch (e: Exception) {
                    // Failures while muting are ignored.
                    val tag = SdkLogTags.TAG
                }
            }
        }
    }
}
