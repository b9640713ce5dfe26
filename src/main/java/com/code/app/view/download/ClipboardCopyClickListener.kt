/*
 * Dialog button handler that closes the controller's dialogs and stops the social interactor for
 * the copied URL. It then tells the optional callback whether a fetch error is showing, and may
 * offer the rating dialog.
 */
package com.code.app.view.download

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.ads.t50
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.interactor.ServiceInteractor
import kotlin.jvm.internal.Ref

class ClipboardCopyClickListener(
    private val controller: DownloadController,
    private val copiedUrl: Ref.ObjectRef<*>,
    private val callback: ((Boolean) -> Unit)?,
    private val contentView: t50,
    private val activity: FragmentActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        controller.dismissDialogs()
        // A null copied URL only skips stopping the interactor; the rest still runs.
        val url = copiedUrl.element as String?
        if (url != null) {
            (controller.socialInteractor.get() as ServiceInteractor).stopInteractor(url)
        }

        // True only when the file-info label text equals the fetch-error string; a missing input
        // view or label gives false.
        callback?.invoke(
            controller.downloadInputView?.tvFileInfo?.text ==
                    controller.displayContext.getString(R.string.message_download_fetch_file_error)
        )

        val showingNative =
            (contentView.a as DownloadInputView).adapter?.showingNative == true
        // A null adapter counts as not showing native content, so no rating dialog.
        if (showingNative) {
            controller.showRatingDialogIfNeeded(activity)
        }
    }
}
