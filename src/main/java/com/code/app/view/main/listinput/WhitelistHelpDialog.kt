/*
 * Fills in a non-cancelable MaterialDialog that explains the download hostname whitelist, with the
 * search bar binding's root view as its custom content.
 */
package com.code.app.view.main.listinput

import dialog.*
import app.ui.binding.SearchBarBinding
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog

class WhitelistHelpDialog(private val mainView: SearchBarBinding) : (MaterialDialog) -> Unit {

    private val title = R.string.pref_title_download_whitelist_hostnames
    private val message = R.string.pref_summary_download_whitelist_hostnames

    override fun invoke(builder: MaterialDialog) {
        val materialDialogBuilder = builder
        materialDialogBuilder.title = title
        materialDialogBuilder.message = message
        // Back presses and outside taps do not dismiss it, so the close button is the way out.
        materialDialogBuilder.cancelable(false)
        materialDialogBuilder.customView = mainView.rootView
        materialDialogBuilder.positiveButton(R.string.btn_close, null)
    }
}
