/*
 * Click handler that shows a sheet offering the app APK. Its download button asks for
 * write-storage permission and passes the answer to ApkDownloadConsumer. Its later button has no
 * click handler.
 */
package com.code.app.view.more

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.code.domain.app.model.AppConfig
import com.tbruyelle.rxpermissions3.RxPermissions
import com.videoreddit.redditdownloader.downloadredditvideo.R
import sheets.SheetViews

class ShowDownloadSheetAction(
    private val activity: FragmentActivity,
    private val fragment: MoreTabFragment,
    private val config: AppConfig
) : (View) -> Unit {

    override fun invoke(it: View) {
        val view = SheetViews.build(activity)
        view.setMessageResource(R.string.message_download_app_apk)
        view.addButtonResource(
            R.string.btn_download, R.drawable.ic_download_black_20dp,
            onClick = {
                // The APK download starts once storage access has been answered
                RxPermissions(fragment)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(ApkDownloadConsumer(activity, config))
            }
        )
        view.addButtonResource(R.string.btn_later, R.drawable.ic_close_24px)
        view.show(null)
    }
}
