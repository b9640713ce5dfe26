/*
 * Click handler that opens the store URL from the given config through
 * MoreTabFragment.openAppStore.
 */
package com.code.app.view.more

import androidx.fragment.app.FragmentActivity
import com.code.domain.app.model.AppConfig
import android.view.View

internal class OpenAppStoreListenerLambda(
    private val activity: FragmentActivity, private val fragment: MoreTabFragment,
    private val config: AppConfig?,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // config and appStoreUrl are both unwrapped with !!, so a null in either throws when the
        // view is clicked.
        MoreTabFragment.openAppStore(activity, config!!.appStoreUrl!!)
    }
}
