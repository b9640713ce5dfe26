package com.code.app.view.main.listinput

import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadWhitelistCoroutine(private val viewModel: ListInputViewModel) {

    suspend operator fun invoke() {
        val pref = viewModel.prefs.getString(viewModel.context.getString(R.string.pref_key_download_whitelist_hostnames), null)
        // For example, "a.com,,b.com" gives two items. Entries are not trimmed. A missing
        // preference gives an empty list.
        val initialList = pref?.split(",")?.mapNotNull { if (it.isNotEmpty()) ListInputItem(it) else null } ?: emptyList()
        viewModel.reset.setValue(initialList.toMutableList())
    }

    /** Runs the load in the scope (the view model's), returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
