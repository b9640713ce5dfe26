package com.code.app.view.download

/**
 * After the first-use introduction of rewards, offers the rewarded ad right away.
 */
class FirstRewardCallback(
    private val fragment: DownloadListFragment
) : () -> Unit {
    override fun invoke() {
        ShowRewardDialogAction(fragment).invoke()
    }
}
