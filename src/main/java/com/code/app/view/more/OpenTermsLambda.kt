/*
 * Shows the terms page inside the app in the same way. It checks that the activity is attached and
 * alive, picks the terms URL or a fixed fallback, and creates the fragment named by
 * PrivacyFragment through the fragment factory with a "url" argument. The navigator then shows it.
 */
package com.code.app.view.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.code.data.utils.AppConfigHolder
import app.ui.list.Navigator
import ui.BindingAdapters

internal class OpenTermsLambda(private val fragment: MoreTabFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        if (!BindingAdapters.isAlive(activity)) {
            return
        }

        // Only a null terms value uses the fixed fallback page.
        val url = AppConfigHolder.defaultConfig.terms
            ?: "https://www.devstudio.example/terms.html"


        val navigator = fragment.navigator.get() as Navigator
        val manager = activity.supportFragmentManager
        val tag = PrivacyFragment::class.java.name
        val factory = activity.supportFragmentManager
        val args = Bundle().apply {
            putString("url", url)
        }

        // This is the same fragment class used for privacy; only the url argument differs.
        val frag = factory.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, tag).apply {
            arguments = args
        }

        navigator.showFragment(manager, frag)
    }
}
