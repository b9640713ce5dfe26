package io.reactivex.rxjava3.internal.operators.observable

/** Whether the web sign-in left a session for the sites (see SignInSession). */
object CookieChecker {
    @JvmStatic
    fun isSignedIn(urls: List<String?>, pattern: String?): Boolean = SignInSession.isSignedIn(urls, pattern)
}
