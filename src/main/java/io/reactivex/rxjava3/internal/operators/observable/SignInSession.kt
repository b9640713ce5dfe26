package io.reactivex.rxjava3.internal.operators.observable

import android.content.SharedPreferences
import android.webkit.CookieManager
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A site's sign-in session: the cookies the web sign-in screen leaves in the WebView's cookie
 * store, and their copy in the app's HTTP cookie jar (kept in the given preferences, as the
 * network client's PersistentCookieJar reads them).
 */
object SignInSession {

    /** "instagram.com" and "https://www.instagram.com/" both name a site. */
    @JvmStatic
    fun toSiteUrl(domain: String): String {
        val trimmed = domain.trim()
        return if (trimmed.contains("://")) trimmed else "https://" + trimmed.trimStart('.')
    }

    /** The WebView cookie header for the site ("a=1; b=2"), or "" when it has none. */
    @JvmStatic
    fun cookieHeader(url: String): String = try {
        CookieManager.getInstance().getCookie(toSiteUrl(url)) ?: ""
    } catch (e: Throwable) {
        ""
    }

    /**
     * Signed in when one of the sites holds a cookie whose "name=value" matches the pattern (a
     * regular expression, searched). Without a pattern any cookie of those sites counts.
     */
    @JvmStatic
    fun isSignedIn(urls: List<String?>, pattern: String?): Boolean {
        val regex = if (pattern.isNullOrEmpty()) null else try {
            Regex(pattern)
        } catch (e: Exception) {
            null
        }
        for (url in urls) {
            if (url.isNullOrEmpty()) continue
            val cookies = cookieHeader(url).split(';').map { it.trim() }.filter { it.isNotEmpty() }
            if (regex == null && pattern.isNullOrEmpty()) {
                if (cookies.isNotEmpty()) return true
            } else if (regex != null && cookies.any { regex.containsMatchIn(it) }) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the sites' WebView cookies into the HTTP cookie jar, so the next fetch goes out
     * signed in. Nothing is copied while the session does not match the pattern.
     */
    @JvmStatic
    fun applyCookies(preferences: SharedPreferences, domains: List<String?>, pattern: String?) {
        if (!isSignedIn(domains, pattern)) return
        val persistor = SharedPrefsCookiePersistor(preferences)
        val cookies = ArrayList<Cookie>()
        for (domain in domains) {
            if (domain.isNullOrEmpty()) continue
            val siteUrl = toSiteUrl(domain).toHttpUrlOrNull() ?: continue
            for (pair in cookieHeader(domain).split(';')) {
                val text = pair.trim()
                if (text.isEmpty()) continue
                // The WebView gives name=value only; the cookie is set for the whole site.
                Cookie.parse(siteUrl, "$text; Domain=${siteUrl.topPrivateDomain() ?: siteUrl.host}; Path=/")
                    ?.let { cookies.add(it) }
            }
        }
        if (cookies.isNotEmpty()) {
            persistor.saveAll(cookies)
        }
    }

    /** Signs out: clears the WebView cookies and the jar's stored cookies (other preferences stay). */
    @JvmStatic
    fun clear(preferences: SharedPreferences) {
        try {
            val manager = CookieManager.getInstance()
            manager.removeAllCookies(null)
            manager.flush()
        } catch (e: Throwable) {
            // No WebView on this device: there is no WebView session to clear.
        }
        val persistor = SharedPrefsCookiePersistor(preferences)
        persistor.removeAll(persistor.loadAll())
    }
}
