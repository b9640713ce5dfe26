/*
 * Click handler that opens the settings screen, building and starting the intent from the
 * navigator's context.
 */
package com.code.app.view.download

import android.content.Intent
import android.view.View
import com.code.app.view.more.settings.SettingsActivity

class OpenSettingsClickListener(
    private val controller: DownloadController
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // The navigator is fetched on each click rather than held.
        val navigator = controller.navigator.get()
        val context = navigator.context
        val intent = Intent(context, SettingsActivity::class.java)
        intent.addFlags(268435456)
        context.startActivity(intent)
    }
}
