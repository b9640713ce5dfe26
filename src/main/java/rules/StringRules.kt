package rules

import android.content.Context
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.ContentSelector
import domain.Interactor

/** Site rules under the names the downloads screens use (the work is lang.StringRules'). */
object StringRules {
    @JvmStatic
    fun resolveSelector(context: Context, config: AppConfig, url: String): ContentSelector? =
        lang.StringRules.findSelector(context, config, url)

    /** True when [url] is a live-stream (Twitch) link and that site is in [include]. */
    @JvmStatic
    fun contains(url: String, include: String): Boolean = lang.StringRules.contains(url, include)

    /** The content selector for [url]'s site; a null url has none. */
    @JvmStatic
    fun findSelector(context: Context, config: AppConfig, url: String?): ContentSelector? =
        if (url == null) null else lang.StringRules.findSelector(context, config, url)

    /** The interactor registered for [url]'s site, when the build includes that site. */
    @JvmStatic
    fun getService(context: Context, url: String, interactors: Map<*, *>): Interactor? =
        lang.StringRules.getService(context, url, interactors)
}
