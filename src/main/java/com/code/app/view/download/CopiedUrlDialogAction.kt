/*
 * Callback that ignores both arguments and hands the copied URL to the fragment's showAdThenOpen.
 */
package com.code.app.view.download

internal class CopiedUrlDialogAction(private val fragment: DownloadListFragment, private val copiedUrl: String) :
    (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        fragment.showAdThenOpen(copiedUrl)
    }
}
