/*
 * Handles a click by copying an item's download URL to the clipboard and then flagging the owning
 * adapter. The URL comes from the item itself, or from its selected child when it has children. An
 * empty or missing URL shows an error toast and returns before the clipboard or the adapter flag
 * is touched.
 */
package app.download

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.bumptech.glide.e_2
import com.code.app.downloader.model.FileInfo
import com.videoreddit.redditdownloader.downloadredditvideo.R
import utils.BindingAdapters

class CopyLinkListener(
        @JvmField val owner: FileInfoListAdapter,
        @JvmField val anchorView: View,
        @JvmField val item: FileInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = anchorView.context
        val url = if (!item.hasChildren()) {
            item.url
        } else {
            // getOrNull gives null for a null child list or an out-of-range selectedChild, and the
            // empty check below turns that into the error toast.
            item.children?.getOrNull(item.selectedChild)?.url
        }

        if (url.isNullOrEmpty()) {
            //Show error if URL is empty
            BindingAdapters.showToast(R.string.error_download_url_empty, Toast.LENGTH_SHORT, context)
            return
        }

        // Copy URL to clipboard
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Direct Link", url)
        e_2.d0(clipboard, clip, context, R.string.message_download_url_copied)

        // Mark that the item's url was copied
        owner.urlCopied = true
    }
}
