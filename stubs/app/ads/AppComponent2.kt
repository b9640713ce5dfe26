// Stand-in for a shrunk Chartboost SDK internal that app/ads (SdkCoreFactory, AdRendererFactory, RequestBuilderFactory, CacheFactory ...) uses.
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

/** The SDK's Android module: context, core service/store and the UI handler. */
open class AppComponent2(@JvmField val context: Context) : RenderMarker {
    @JvmField val appContext: Context = context.applicationContext ?: context
    @JvmField val coreService: Lazy<Any?> = lazy { null }
    @JvmField val coreStore: Lazy<Any?> = lazy { SettingsStore(context) }
    @JvmField val contentResolver: Lazy<android.content.ContentResolver> = lazy { context.contentResolver }
    private val callbacks = AdApiCallbackSender(null)

    fun display(): Any? = context.resources.displayMetrics
    fun getCallbacks(): Any? = callbacks
    fun sessionSource(): Any? = context
    fun posterSource(): Handler = Handler(Looper.getMainLooper())
}
