package rules

import android.content.Context
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.ContentSelector

/*
 * Site checks of the add-link dialog and the sign-in screens (the work is lang.StringRules').
 * `include` is the app's include_services list.
 */

fun String.isInstagram(include: String): Boolean = lang.StringRules.isSiteIncluded("instagram", this, include)

fun String.isPinterest(include: String): Boolean = lang.StringRules.isSiteIncluded("pinterest", this, include)

fun String.isFacebook(include: String): Boolean = lang.StringRules.isSiteIncluded("facebook", this, include)

fun String.isTikTok(include: String): Boolean = lang.StringRules.isSiteIncluded("tiktok", this, include)

fun String.isTwitter(include: String): Boolean = lang.StringRules.isSiteIncluded("twitter", this, include)

fun String.isTwitchTv(include: String): Boolean = lang.StringRules.isSiteIncluded("twitch", this, include)

/** The config's content selector for the URL, or null (also for a null URL). */
fun findContentSelector(context: Context, config: AppConfig, url: String?): ContentSelector? =
    if (url == null) null else lang.StringRules.findSelector(context, config, url)
