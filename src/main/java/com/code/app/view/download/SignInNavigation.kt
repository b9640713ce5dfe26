/*
 * Leaves the login prompt and opens web sign-in: it closes the current dialog, hides the alert and
 * shows a WebSignInFragment through the controller's navigator, handing WebSignInSetup the
 * selector found for the URL.
 */
package com.code.app.view.download

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import rules.findContentSelector

class SignInNavigation(
    private val controller: DownloadController,
    private val activity: FragmentActivity,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        // Clearing the reference after dismissing keeps later calls from touching a closed dialog.
        controller.currentDialog?.dismiss()
        controller.currentDialog = null

        // Hidden rather than dismissed, so LoginCheckAction can show it again.
        controller.alertDialog?.hide()
        val config = AppConfigHolder.appConfig
        // An unmatched URL falls back to an empty ContentSelector so setup still runs.
        val selector = findContentSelector(controller.context, config, url) ?: ContentSelector()
        val fragmentManager = activity.supportFragmentManager
        val navigator = controller.navigator.get()
        val name = WebSignInFragment::class.java.name
        val bundle = Bundle()
        val fragment = fragmentManager.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, name)
        fragment.arguments = bundle
        navigator.showFragment(
            fragmentManager,
            fragment,
            "WebSignInFragment",
            0,
            onFragmentReady = WebSignInSetup(activity, controller, selector, url)
        )
    }
}
