package lang

import android.content.Context
import android.net.Uri
import com.code.data.utils.AppConfigHolder
import com.code.data.utils.DataUtils
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.ContentSelector
import domain.Interactor
import java.util.Locale

/**
 * Which site a link belongs to, whether the build includes that site (the comma-separated
 * include_services string), and the site's selector and interactor.
 */
object StringRules {

    /** Site name (as in include_services) to the hosts its links use. */
    private val SITE_HOSTS: Map<String, List<String>> = linkedMapOf(
        "pinterest" to listOf("pinterest.com", "pin.it"),
        "instagram" to listOf("instagram.com", "instagr.am"),
        "facebook" to listOf("facebook.com", "fb.watch", "fb.com"),
        "twitter" to listOf("twitter.com", "x.com", "t.co"),
        "twitch" to listOf("twitch.tv"),
        "booyah" to listOf("booyah.live"),
        "triller" to listOf("triller.co"),
        "nimotv" to listOf("nimo.tv"),
        "reddit" to listOf("reddit.com", "redd.it"),
        "tiktok" to listOf("tiktok.com"),
        "tumblr" to listOf("tumblr.com"),
        "kick" to listOf("kick.com"),
        "imgur" to listOf("imgur.com"),
        "omlet" to listOf("omlet.gg")
    )

    /** The sites without a source of their own, in service-type order (type 8 is any other link). */
    private val SERVICE_TYPES = listOf("booyah", "triller", "nimotv", "reddit", "tiktok", "tumblr", "kick", "imgur")

    /** The site of [url], or null when it is no known site. Country domains of Pinterest count too. */
    @JvmStatic
    fun serviceOf(url: String): String? {
        val host = hostOf(url) ?: return null
        if (Regex("(^|.*\\.)pinterest\\.[a-z]{2,3}(\\.[a-z]{2})?$").matches(host)) return "pinterest"
        return SITE_HOSTS.entries.firstOrNull { (_, hosts) ->
            hosts.any { host == it || host.endsWith(".$it") }
        }?.key
    }

    private fun hostOf(url: String): String? {
        val text = url.trim()
        val withScheme = if (text.contains("://")) text else "https://$text"
        return Uri.parse(withScheme).host?.lowercase(Locale.US)
    }

    private fun includedList(includedServices: String): List<String> =
        includedServices.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** True when [url] belongs to [site] and the build includes that site. */
    @JvmStatic
    fun isSiteIncluded(site: String, url: String, includedServices: String): Boolean =
        site in includedList(includedServices) && serviceOf(url) == site

    /** True when [url] belongs to a site that the build includes. */
    @JvmStatic
    fun isServiceIncluded(url: String, includedServices: String): Boolean {
        val site = serviceOf(url) ?: return false
        return site in includedList(includedServices)
    }

    /** True when a generic selector of the held config takes [url], whatever the included sites. */
    @JvmStatic
    fun isDefaultService(url: String): Boolean =
        AppConfigHolder.defaultConfig.genps?.any { selectorTakes(it, url) } == true

    private fun selectorTakes(selector: ContentSelector, url: String): Boolean {
        val pat = selector.pat ?: return false
        return listOfNotNull(pat.patDirUrl, pat.patShortUrl, pat.patPostId).any { pattern ->
            try {
                Regex(pattern).containsMatchIn(url)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }

    /**
     * The service checks ServiceInteractor runs one after another: each name stands for one site
     * of include_services (in SITE_HOSTS order), true when [url] is that site and it is included.
     */
    @JvmStatic fun isVideoServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(0), url, includedServices)
    @JvmStatic fun isAudioServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(1), url, includedServices)
    @JvmStatic fun isImageServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(2), url, includedServices)
    @JvmStatic fun isStoryServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(3), url, includedServices)
    @JvmStatic fun isReelServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(4), url, includedServices)
    @JvmStatic fun isPostServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(5), url, includedServices)
    @JvmStatic fun isProfileServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(6), url, includedServices)
    @JvmStatic fun isHighlightServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(7), url, includedServices)
    @JvmStatic fun isFeedServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(8), url, includedServices)
    @JvmStatic fun isSearchServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(9), url, includedServices)
    @JvmStatic fun isPlaylistServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(10), url, includedServices)
    @JvmStatic fun isLiveServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(11), url, includedServices)
    @JvmStatic fun isCommentServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(12), url, includedServices)
    @JvmStatic fun isMessageServiceIncluded(url: String, includedServices: String) = isSiteIncluded(siteAt(13), url, includedServices)

    private fun siteAt(index: Int): String = SITE_HOSTS.keys.elementAt(index)

    /** DownloadController's live-stream check: true when [url] is a Twitch link and Twitch is included. */
    @JvmStatic
    fun contains(url: String, includedServices: String): Boolean = isSiteIncluded("twitch", url, includedServices)

    @JvmStatic fun isServiceType0(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[0], url, includedServices)
    @JvmStatic fun isServiceType1(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[1], url, includedServices)
    @JvmStatic fun isServiceType2(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[2], url, includedServices)
    @JvmStatic fun isServiceType3(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[3], url, includedServices)
    @JvmStatic fun isServiceType4(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[4], url, includedServices)
    @JvmStatic fun isServiceType5(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[5], url, includedServices)
    @JvmStatic fun isServiceType6(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[6], url, includedServices)
    @JvmStatic fun isServiceType7(url: String, includedServices: String) = isSiteIncluded(SERVICE_TYPES[7], url, includedServices)

    /** The include_services string of the build, "" when it has none. */
    @JvmStatic
    fun includedServices(context: Context): String = try {
        val id = context.resources.getIdentifier("include_services", "string", context.packageName)
        if (id != 0) context.getString(id) else ""
    } catch (e: Exception) {
        logging.AppLogger.logger.handle(e)
        ""
    }

    /** The selector of [url]'s site in [config], else the first generic selector that takes it. */
    @JvmStatic
    fun findSelector(context: Context, config: AppConfig, url: String): ContentSelector? {
        val selector = when (serviceOf(url)) {
            "pinterest" -> config.pis
            "instagram" -> config.ins
            "facebook" -> config.fbs
            "twitter" -> config.tws
            "twitch" -> config.twchs
            "booyah" -> config.bya
            "triller" -> config.trill
            "nimotv" -> config.nimtv
            "reddit" -> config.rits
            "tiktok" -> config.tiks
            "tumblr" -> config.tbls
            "kick" -> config.kik
            "imgur" -> config.imgr
            "omlet" -> config.oml
            else -> null
        }
        return selector ?: config.genps?.firstOrNull { selectorTakes(it, url) }
    }

    /** The same lookup as [findSelector], under the names other callers use. */
    @JvmStatic
    fun findContentSelector(context: Context, config: AppConfig, url: String): ContentSelector? = findSelector(context, config, url)

    @JvmStatic
    fun resolveSelector(context: Context, config: AppConfig, url: String): ContentSelector? = findSelector(context, config, url)

    /** The same lookup as [findUseCase], under the name DownloadController uses. */
    @JvmStatic
    fun getService(context: Context, url: String, interactors: Map<*, *>): Interactor? = findUseCase(context, url, interactors)

    /** The interactor registered for [url]'s site, when the build includes that site. */
    @JvmStatic
    fun findUseCase(context: Context, url: String, interactors: Map<*, *>): Interactor? {
        val site = serviceOf(url) ?: return null
        if (site !in includedList(includedServices(context))) return null
        return interactors[site] as Interactor?
    }

    /**
     * Gson leaves a field null when the config gives it as null; this puts the selector's
     * non-null defaults back so later reads never meet null.
     */
    @JvmStatic
    fun applyTo(dataUtils: DataUtils, selector: ContentSelector?) {
        if (selector == null) return
        val defaults = ContentSelector()
        @Suppress("SENSELESS_COMPARISON")
        selector.apply {
            if (parser == null) parser = defaults.parser
            if (ws == null) ws = defaults.ws
            if (wr == null) wr = defaults.wr
            if (cv == null) cv = defaults.cv
            if (erls == null) erls = defaults.erls
            if (bl == null) bl = defaults.bl
            if (bljn == null) bljn = defaults.bljn
        }
    }

    /** Hands an error that no subscriber took to RxJava's error handler. */
    @JvmStatic
    fun reportError(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)

    /** A position or length in milliseconds as m:ss, or h:mm:ss from one hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = (if (millis < 0) 0 else millis) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
