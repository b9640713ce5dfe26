/*
 * Decides the next step for a URL after web sign-in: if the selector's login info reports a
 * signed-in state, it refetches the file info; otherwise it shows the login dialog or reshows the
 * alert.
 */
package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import connectivity.ListUtils
import com.code.domain.app.model.ContentSelector
import app.util4.AppHelper

class LoginCheckAction(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val contentParser: ContentSelector,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        contentParser.rlgnInfo?.let { info ->
            val verifyTypes = ListUtils.newArrayList(url)
            // The check covers the URL itself plus every entry of rqLgnCDs, matched with
            // rqLgnCSgdIPat.
            verifyTypes.addAll(info.rqLgnCDs)
            val requireCookies =
                io.reactivex.rxjava3.internal.operators.observable.CookieChecker.isSignedIn(
                    verifyTypes,
                    info.rqLgnCSgdIPat
                )

            // Already signed in: fetch the file info again.
            if (requireCookies) {
                controller.alertDialog?.show()
                controller.updateLoginButton(true)
                // The shown file list is cleared before the refetch so old entries do not linger.
                controller.downloadInputView?.setFileList(ArrayList())
                controller.fetchFileInfo(url)
                return
            }
        }

        // Reached when there is no login info or the check fails.
        if (!AppHelper.isRedditKc()) {
            controller.showLoginDialog(activity, url)
        } else {
            controller.alertDialog?.show()
        }
    }
}
