/*
 * Refreshes the fragment's binding whenever called, ignoring the Boolean argument.
 */
package com.code.app.view.main.reward

internal class RewardRefreshCallback(private val fragment: RewardProfileFragment) :
    (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        with(fragment) {
            updateBinding()
        }
    }
}
