/*
 * Click handler that puts the app link on the system clipboard as plain text, then passes the
 * clipboard, the clip, the fragment's context and a copied-message resource to an outside helper.
 */
package com.code.app.view.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.videoreddit.redditdownloader.downloadredditvideo.R

internal class CopyAppLinkLambda(
    private val activity: FragmentActivity,
    private val fragment: MoreTabFragment,
    private val appLink: String,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The clipboard service comes from the activity, because fragment.context is null when the
        // fragment is not attached.
        val clipboard = activity.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clip = ClipData.newPlainText("", appLink)
        com.bumptech.glide.e_2.d0(clipboard, clip, fragment.context, R.string.message_download_url_copied)
    }
}
