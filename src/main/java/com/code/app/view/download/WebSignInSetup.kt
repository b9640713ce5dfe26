/*
 * Prepares a WebSignInFragment once it is ready: it fills pendingUrl and lastHtml from the
 * selector's login info, sets a close callback that runs LoginCheckAction, looks up login info
 * again, chooses a user agent and loads a URL in the web view.
 */
package com.code.app.view.download

import android.os.Build
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.RequireLoginInfo
import com.videoreddit.redditdownloader.downloadredditvideo.R
import rules.findContentSelector

class WebSignInSetup(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val contentParser: ContentSelector,
    private val url: String,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        (fragment as WebSignInFragment).apply {
            pendingUrl = contentParser.rlgnInfo?.rqLgnUrl
            // A missing or empty rqLgnRdUrl falls back to the original URL.
            lastHtml = contentParser.rlgnInfo?.rqLgnRdUrl
                ?.takeIf { it.isNotEmpty() }
                ?: url
            destroyCallback = SignInClosedCallback(LoginCheckAction(this@WebSignInSetup.activity, controller, contentParser, url))

            val context = requireContext()
            // Looked up for lastHtml with the fragment's appConfig; no match gives an empty
            // RequireLoginInfo.
            loginInfo = findContentSelector(context, appConfig, lastHtml)?.rlgnInfo
                ?: RequireLoginInfo()

            if (lastHtml.isEmpty()) {
                lastHtml = loginInfo?.rqLgnRdUrl ?: ""
            }
            // rqLgnUAPC true picks the PC agent; otherwise the mobile string is filled with OS
            // release, model and display build id.
            val userAgent = if (loginInfo?.rqLgnUAPC == true) {
                requireContext().getString(R.string.user_agent_string_pc)
            } else {
                requireContext().getString(
                    R.string.user_agent_string,
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    Build.DISPLAY
                )
            }
            (binding.webView as WebView).settings.userAgentString = userAgent

            // Example: a null or empty pendingUrl loads lastHtml; any non-empty pendingUrl is
            // loaded instead.
            val webUrl = when {
                pendingUrl?.isNotEmpty() == true -> pendingUrl!!
                else -> lastHtml
            }

            (binding.webView as WebView).loadUrl(webUrl)
        }
    }
}
