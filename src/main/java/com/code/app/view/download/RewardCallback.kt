package com.code.app.view.download

/**
 * After a rewarded ad, brings the gift box back when another reward is available.
 */
class RewardCallback(
    private val fragment: DownloadListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showGiftBox()
    }
}
