/*
 * Callback that reloads the More tab's menu rows by calling loadMenuItems on the fragment it
 * holds.
 */
package com.code.app.view.more

internal class RefreshMoreTabLambda(private val fragment: MoreTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadMenuItems()
    }
}
