/*
 * Click handler that wraps the configured update URL in a plain-text clip with an empty label,
 * then passes that clip to the d0 call along with the fragment's context and a copied-message
 * string.
 */
package com.code.app.view.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.d0
import com.code.domain.app.model.AppConfig
import com.videoreddit.redditdownloader.downloadredditvideo.R

class CopyUpdateUrlAction(
    private val activity: FragmentActivity,
    private val fragment: MoreTabFragment,
    private val config: AppConfig
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Assumes the clipboard service is a ClipboardManager; the cast throws otherwise.
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", config.updateUrl)
        manager.d0(clip, fragment.context, R.string.message_download_url_copied)
    }
}
