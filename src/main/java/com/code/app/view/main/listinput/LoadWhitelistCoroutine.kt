package com.code.app.view.main.listinput

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.videoreddit.redditdownloader.downloadredditvideo.R

class LoadWhitelistCoroutine(private val viewModel: ListInputViewModel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend operator fun invoke() {
        val pref = viewModel.prefs.getString(viewModel.context.getString(R.string.pref_key_download_whitelist_hostnames), null)
        // For example, "a.com,,b.com" gives two items. Entries are not trimmed. A missing
        // preference gives an empty list.
        val initialList = pref?.split(",")?.mapNotNull { if (it.isNotEmpty()) ListInputItem(it) else null } ?: emptyList()
        viewModel.reset.i(initialList.toMutableList())
    }
    /** Also the launch block form: constructed with the coroutine's completion (unused). */
    constructor(viewModel: ListInputViewModel, completion: Continuation<*>?) : this(viewModel)

    /** As a launch block: runs invoke() in the launching coroutine. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { this@LoadWhitelistCoroutine.invoke() }.startCoroutineUninterceptedOrReturn(completion)

    /** Runs invoke() in the scope, returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
