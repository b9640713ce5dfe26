package app.ads

import kotlinx.coroutines.v_2

object SessionFactory2 : (VideoAsset, VideoPlayerView, v_2, FeatureConfig?) -> BitrateEstimate {
    /**
     * fc comes before d in the BitrateEstimate call, unlike this signature.
     */
    override fun invoke(va: VideoAsset, l: VideoPlayerView, d: v_2, fc: FeatureConfig?) =
        BitrateEstimate(va, l, fc, d)
}
