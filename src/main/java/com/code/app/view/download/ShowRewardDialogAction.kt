/*
 * While attached to an activity, shows a reward ad, passing RefreshAction as its callback.
 */
package com.code.app.view.download

class ShowRewardDialogAction(
    private val fragment: DownloadListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { context ->
            fragment.rewardAdManager.get().showRewardAd(context, RefreshAction(fragment))
        }
    }
}
