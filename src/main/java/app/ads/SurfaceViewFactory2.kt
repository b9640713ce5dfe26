/*
 * Creates a VideoPlayerView for a surface. It combines the caller's listener, handler and feature
 * config with the owner's media player and session factories, whose values are read on each call.
 */
package app.ads

import android.content.Context
import android.view.SurfaceView

internal class SurfaceViewFactory2(
    private val owner: Dependencies
) : (Context, SurfaceView, ProgressListener?, AdHandler, FeatureConfig) -> VideoPlayerView {

    override fun invoke(
        context: Context,
        surfaceView: SurfaceView,
        progressListener: ProgressListener?,
        h: AdHandler,
        fc: FeatureConfig
    ) = VideoPlayerView(
        surfaceView,
        progressListener,
        h,
        owner.mediaPlayerFactory.value,
        owner.sessionFactory.value,
        fc
    )
}
