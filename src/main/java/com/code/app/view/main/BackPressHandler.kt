/*
 * Decides what back does in the main activity, trying each option in order until one applies. It
 * closes an open start drawer, or lets the overlay fragment pop its back stack, then the main
 * content fragment. Otherwise it shows an exit sheet with an ad banner and an exit button. The
 * callback argument is not used.
 */
package com.code.app.view.main

import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.util4.AppHelper
import com.code.app.view.base.BaseFragment
import com.videoreddit.redditdownloader.downloadredditvideo.R

class BackPressHandler(private val mainActivity: MainActivity) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        if ((mainActivity.binding.drawerLayout as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
            (mainActivity.binding.drawerLayout as DrawerLayout).closeDrawers()
        } else {
            // Check if the overlay fragment can handle back press
            val overlayFragment = mainActivity.supportFragmentManager.findFragmentById(R.id.mainContentOver) as? BaseFragment
            // A fragment that is missing or not a BaseFragment yields null here and is skipped.
            // The overlay is asked first so that the topmost screen handles back.
            if (overlayFragment?.popBackStack() == true) return

            // Check if the main content fragment can handle back press
            val mainFragment = mainActivity.supportFragmentManager.findFragmentById(R.id.main_content) as? BaseFragment
            if (mainFragment?.popBackStack() == true) return

            // Show exit dialog
            val sheetView = AppHelper.inflateSheetView(mainActivity)
            val containerInit = AdBannerContainerInit(mainActivity)
            // The banner is set up only when the sheet exposes a container.
            sheetView.container?.let { containerInit.invoke(it) }
            sheetView.addSpace(20f)
            sheetView.addText(
                mainActivity.getString(R.string.btnExitApp),
                gravity = Gravity.CENTER,
                paddingLeft = 16f,
                paddingRight = 16f,
                onClick = CloseActivityClick(mainActivity)
            )
            sheetView.show(AdDialogResultHandler(mainActivity))
        }
    }
}
