/*
 * Click handler that opens this app's store listing, from a fixed web URL, through the
 * openAppStore helper of the fragment class; the clicked view is ignored.
 */
package com.code.app.view.more

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class OpenAppLinkLambda(
    private val activity: FragmentActivity, private val fragment: MoreTabFragment,
) : (View) -> Unit {

    private val appLink = "https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo"
    override fun invoke(it: View) {
        MoreTabFragment.openAppStore(activity, appLink)
    }
}
