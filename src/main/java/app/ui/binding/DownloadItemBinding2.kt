/*
 * Binds one download entry to a card row. setDownloadItem stores the item and raises a dirty bit,
 * then executeBindings reads the item's key and DownloadUpdate to push speed, ETA, progress and
 * state into the DownloadItemView, set the thumbnail's ratio, load the thumbnail with its video
 * marker and fill two text views. A lock-guarded set of dirty bits links the two: setters and
 * invalidateAll raise bits and request a rebind, and executeBindings clears them before it binds
 * anything.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.BindingUtils
import app.util4.MediaUtils
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.view.download.DownloadItem
import com.code.app.view.download.DownloadItemView
import com.videoreddit.redditdownloader.downloadredditvideo.BR
import com.videoreddit.redditdownloader.downloadredditvideo.R

class DownloadItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) :
    DownloadItemBinding(bindingComponent, root, bindings[1] as DownloadItemView, bindings[4] as ImageView, bindings[3] as TextView, bindings[2] as TextView) {
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; executeBindings adds bit 8 for
     * images and bit 4 otherwise, but only to its local copy.
     */
    private var dirtyFlags: Long

    /**
     * Fifteen view slots are mapped from the root: the tagged views fill slots 0 to 4, and
     * sViewsWithIds supplies the id-based slots 5 to 14.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        // The read takes the same lock as the writers, so a bit raised on another thread is seen
        // here.
        synchronized(this) { if (dirtyFlags != 0L) { return true } }
        return false
    }

    override fun invalidateAll() {
        // Assigning instead of OR-ing replaces every pending bit with the full-refresh bit, which
        // still passes the mask of 3 in executeBindings.
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun setVariableInternal(variableId: Int, variable: Any?): Boolean {
        // Every variable id lands here and is accepted; a value that is not a DownloadItem fails
        // the cast with ClassCastException.
        setDownloadItem(variable as DownloadItem?)
        return true
    }

    override fun setDownloadItem(value: DownloadItem?) {
        downloadItem = value
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(BR.downloadItem)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // Taking the snapshot and clearing it under one lock means a change made while binding
        // runs raises new bits and triggers another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val downloadItem = downloadItem
        var isVideo = false
        var bVal = false
        var isImage = false
        var dirty = dirtyFlagsLocal and 3L
        var key: String? = null
        var downloadUpdate: DownloadUpdate? = null
        var thumbnail: String? = null
        var downloadFolder: String? = null
        var downloadTitle: String? = null
        if (dirty != 0L) {
            if (downloadItem != null) {
                key = downloadItem.key
                downloadUpdate = downloadItem.update
            }
            if (downloadUpdate != null) {
                bVal = downloadUpdate.isImage()
                thumbnail = downloadUpdate.getDisplayThumb()
                downloadFolder = downloadUpdate.getDownloadFolder()
                downloadTitle = downloadUpdate.getDownloadTitle()
            }
            if (dirty != 0L) {
                // For example, an image update makes bVal true and sets bit 8, so the isVideo
                // lookup below is skipped, while a non-image update sets bit 4.
                dirtyFlagsLocal = if (bVal) dirtyFlagsLocal or 8L else dirtyFlagsLocal or 4L
            }
            isImage = bVal
        }
        dirty = dirtyFlagsLocal and 4L
        if (dirty != 0L && downloadUpdate != null) {
            isVideo = downloadUpdate.isVideo()
        }
        dirty = dirtyFlagsLocal and 3L
        // The flag given to setVideoVisible is true for an image or a video update, and false when
        // neither bit 1 nor bit 2 was pending.
        isVideo = if (dirty == 0L) false else isImage || isVideo
        if (dirty != 0L) {
            val downloadItemView = itemView!!
            // A null item leaves speed, ETA, progress and state alone, but the thumbnail and both
            // texts below still receive null values.
            if (downloadItem != null) {
                downloadItemView.setSpeed(downloadItem)
                downloadItemView.setETA(downloadItem)
                downloadItemView.setProgress(downloadItem)
                downloadItemView.setDownloadState(downloadItem)
            }
            if (key != null) {
                if (key.isNotEmpty()) {
                    // The key holds the thumbnail's width-based dimension ratio.
                    val layout = thumbnailView!!.getParent() as ConstraintLayout
                    val set = ConstraintSet()
                    set.clone(layout)
                    val viewId = thumbnailView!!.getId()
                    // In ConstraintLayout ratio syntax the W prefix makes width the side derived
                    // from height, so a key of 16:9 becomes W,16:9.
                    val dimen1 = MediaUtils.concat("W,", key)
                    val constraint = set.getConstraint(viewId)
                    constraint.layout.dimensionRatio = dimen1
                    set.applyTo(layout)
                    layout.setConstraintSet(null)
                    layout.requestLayout()
                }
            }
            // This needs BindingUtils from the binding component, and the constructor checks for
            // it before the first bind.
            mBindingComponent.dataBindingUtils.setThumbnail(thumbnailView, thumbnail)
            mBindingComponent.dataBindingUtils.setVideoVisible(thumbnailView, isVideo)
            TextViewBindingAdapter.setText(titleView, downloadFolder)
            TextViewBindingAdapter.setText(subtitleView, downloadTitle)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ivVideoIcon, 5)
            sViewsWithIds.put(R.id.tvDescription, 6)
            sViewsWithIds.put(R.id.tvDownloaded, 7)
            sViewsWithIds.put(R.id.progressBar, 8)
            sViewsWithIds.put(R.id.tvPercent, 9)
            sViewsWithIds.put(R.id.tvSpeed, 10)
            sViewsWithIds.put(R.id.tvETA, 11)
            sViewsWithIds.put(R.id.ibDelete, 12)
            sViewsWithIds.put(R.id.ibDownload, 13)
            sViewsWithIds.put(R.id.ibInfo, 14)
        }
    }

    init {
        // Every bit starts set until invalidateAll below narrows them to the full-refresh bit.
        dirtyFlags = -1L
        ensureBindingComponentIsNotNull(BindingUtils::class.java)
        itemView!!.setTag(null)
        thumbnailView!!.setTag(null)
        (bindings[0] as CardView).setTag(null)
        titleView!!.setTag(null)
        subtitleView!!.setTag(null)
        setRootTag(root)
        // Schedules the first bind with only bit 2 pending.
        invalidateAll()
    }
}
