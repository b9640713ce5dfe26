// Stand-in for a shrunk Chartboost SDK internal that app/ads/SurfaceViewFactory.kt uses.
package app.ads

import android.content.Context
import android.view.SurfaceView

open class SurfaceVideoPlayer(
    @JvmField val context: Context,
    @JvmField val downloadHolder: DownloadHolder?,
    @JvmField val surfaceView: SurfaceView,
    @JvmField val progressListener: ProgressListener?,
    @JvmField val handler: AdHandler,
    @JvmField val controllerFactory: (ProgressListener?, VideoPlayer, AdHandler) -> Any
)
