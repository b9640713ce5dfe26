package io.reactivex.rxjava3.internal.operators.observable

import android.content.SharedPreferences
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Link checks of the add-link dialog and its sign-in state. */
object UrlUtils {
    /** The link as an http(s) URL, or null when it is not one. */
    @JvmStatic
    fun parseUrl(url: String?): HttpUrl? = url?.trim()?.toHttpUrlOrNull()

    @JvmStatic
    fun isLoggedIn(urls: List<String?>, pattern: String?): Boolean = SignInSession.isSignedIn(urls, pattern)

    @JvmStatic
    fun applyLoginCookies(preferences: SharedPreferences, domains: List<String?>, pattern: String?) =
        SignInSession.applyCookies(preferences, domains, pattern)
}
