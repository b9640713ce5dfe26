/*
 * Builds a BitrateEstimate from its four inputs, passing the feature config ahead of the
 * dispatcher, which is the reverse of the parameter order.
 */
package app.ads

import kotlinx.coroutines.CoroutineDispatcher

object SessionFactory2 : (VideoAsset, VideoPlayerView, CoroutineDispatcher, FeatureConfig?) -> BitrateEstimate {
    override fun invoke(va: VideoAsset, l: VideoPlayerView, d: CoroutineDispatcher, fc: FeatureConfig?) =
        BitrateEstimate(va, l, fc, d)
}
