package app.ads

import android.content.Context
import android.view.SurfaceView

/**
 * Multi-argument factory that builds a [SurfaceVideoPlayer] on a [SurfaceView],
 * using the download holder and playback controller factory of the [ApplicationComponent].
 */
class SurfaceViewFactory(private val source: ApplicationComponent) : dl.s_2 {
    /**
     * Argument order differs from the constructor: arg1 Context, arg2 SurfaceView, arg3 optional
     * ProgressListener, arg4 AdHandler; arg5 is unused.
     */
    override fun f(arg1: Any, arg2: Any, arg3: Any?, arg4: Any, arg5: Any): Any {
        return SurfaceVideoPlayer(
            arg1 as Context,
            source.downloadHolder.value as DownloadHolder,
            arg2 as SurfaceView,
            arg3 as ProgressListener?,
            arg4 as AdHandler,
            source.playbackControllerFactory.value as (ProgressListener?, VideoPlayer, AdHandler) -> Any
        )
    }
}
