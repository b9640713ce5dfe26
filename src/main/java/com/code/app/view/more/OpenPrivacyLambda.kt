/*
 * Shows the privacy page inside the app. It first checks that the fragment has an activity and
 * that the activity is alive, then creates the fragment named by PrivacyFragment through the
 * activity's fragment factory. The URL goes in as the "url" argument, and the fragment's navigator
 * shows the result.
 */
package com.code.app.view.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.code.data.utils.AppConfigHolder
import app.ui.list.Navigator
import ui.BindingAdapters

internal class OpenPrivacyLambda(private val fragment: MoreTabFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        if (!BindingAdapters.isAlive(activity)) {
            return
        }

        // Only a null privacy value uses the fixed default page; a non-null value is passed on
        // unchecked.
        val url = AppConfigHolder.defaultConfig.privacy
            ?: "https://www.devstudio.example/privacy.html"

        // The navigator value is cast to Navigator; any other type throws ClassCastException.
        val navigator = fragment.navigator.get() as Navigator

        val manager = activity.supportFragmentManager
        val tag = PrivacyFragment::class.java.name
        val factory = activity.supportFragmentManager
        val args = Bundle().apply {
            putString("url", url)
        }

        // Building the fragment through the FragmentFactory by class name lets a custom factory
        // supply it, and the arguments are set before the navigator shows it.
        val frag = factory.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, tag).apply {
            arguments = args
        }

        navigator.showFragment(manager, frag)
    }
}
