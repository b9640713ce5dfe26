/*
 * Routes user input on the download list to the owning DownloadListFragment: row taps, long
 * presses, taps on a row's child views and toolbar menu items. It also supplies page holders,
 * thumbnails and the dismiss hook for the fragment's image viewer. The handler keeps no state
 * besides the fragment. Items come from the adapter, and download changes go as commands to
 * fragment.viewModel.downloader. Confirmations, filters and sorting are bottom sheets from
 * AppHelper.createSheetView, whose buttons and callbacks are separate listener classes.
 * fragment.actionMode is the shared switch: while it is set, row taps toggle selection and child
 * views are ignored.
 */
package com.code.app.view.download

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.code.app.downloader.model.DownloadStatus
import com.code.app.sheetview.SheetView
import com.code.app.utils.FileUtils
import com.code.app.view.more.MoreTabFragment
import com.code.app.view.more.settings.SettingsActivity
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.videoreddit.redditdownloader.downloadredditvideo.R
import java.io.File
import java.io.FileNotFoundException
import v4.DownloadCounter
import v4.OnItemChildClickListener
import v4.OnItemClickListener
import commands.PauseListCommand
import commands.PauseCommand
import commands.ResumeListCommand
import commands.ResumeCommand
import commands.RetryListCommand
import commands.RetryCommand
import gallery.GalleryItem
import gallery.ViewHolderFactory
import app.util4.AppHelper
import app.media.util.MediaUtils
import app.player.MediaItem
import app.player.PlayerViewHolder
import result.PermissionResultCallback
import rules.StringRules
import com.code.app.sheetview.createSheetView
import util.ToastUtils
import zoom.ImageZoomer
import com.code.app.view.download.DownloadItem
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * One instance can be registered as every listener the list screen needs, because all reads and
 * writes go through fragment and nothing is cached here.
 */
open class DownloadListClickHandler(val fragment: DownloadListFragment) :
    PermissionResultCallback<Boolean>, OnItemClickListener, OnItemChildClickListener,
    Toolbar.OnMenuItemClickListener,
    ViewHolderFactory, ImageLoader<Any>, OnDismissListener, v4.OnItemLongClickListener {

    /**
     * Outside selection mode a tap has three outcomes. A completed item whose file exists goes to
     * fragment.onItemClick, a completed item with a missing file shows a not-found message, and
     * any other status shows the in-progress toast.
     */
    override fun onItemClick(adapter: DownloadCounter, view: View, position: Int) {
        if (fragment.actionMode != null) {
            fragment.toggleSelection(position)
        } else {
            (adapter.getItem(position) as? DownloadItem)?.let { item ->
                if (item.update.status == DownloadStatus.COMPLETED) {
                    // Status alone is not enough, since a record can say COMPLETED while its file
                    // is no longer on disk; that case is reported instead of being opened.
                    if (item.update.isDownloadFileExist()) {
                        fragment.onItemClick(position, view)
                    } else {
                        fragment.viewModel.message.showMessage(fragment.getString(R.string.error_file_not_found_message))
                    }
                } else {
                    // The toast needs an activity, so a detached fragment shows nothing here.
                    fragment.activity?.let { ToastUtils.showToast(R.string.error_download_inprogress, 0, it) }
                }
            }
            // Focus returns to the refresh layout after every tap outside selection mode, even
            // when the item is not a DownloadItem.
            fragment.binding.refreshLayout.requestFocus()
        }
    }

    /**
     * Builds one gallery page: a freshly inflated layout gets the zoomable container placed in its
     * photo container next to a player view, and the three are wrapped in a PlayerViewHolder.
     */
    override fun createViewHolder(container: ImageZoomer): GalleryItem {
        val visibilityManager = fragment.visibilityManager
        // Inflated with no parent, so this call does not attach the root to any view.
        val root = LayoutInflater.from(container.context).inflate(R.layout.list_item_gallery, null)
        val playerView = root.findViewById<StyledPlayerView>(R.id.playerView)!!
        // The controller does not pop up on its own, hides after 3000 ms once shown, shows artwork
        // and shows the buffering indicator only while playing.
        playerView.setControllerAutoShow(false)
        playerView.setControllerShowTimeoutMs(3000)
        playerView.setUseArtwork(true)
        playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        root.findViewById<FrameLayout>(R.id.photoContainer)!!.addView(container)
        val holder = PlayerViewHolder(root, container, playerView)
        // Register the holder only once so playback visibility is tracked for it
        val holders = visibilityManager.listeners
        // indexOf compares with equals, and a new PlayerViewHolder is made on every call, so
        // whether a match is ever found depends on how PlayerViewHolder defines equality.
        if (holders.indexOf(holder) == -1) {
            holders.add(holder)
        }
        return holder
    }

    /**
     * A long press starts selection mode (when it is not on yet) and selects the pressed row.
     */
    override fun onItemLongClick(adapter: DownloadCounter, view: View, position: Int): Boolean {
        if (fragment.actionMode == null) {
            fragment.startSelectionMode()
        }
        // The toggle runs after startSelectionMode, so the pressed row becomes the first selected
        // row of the new mode; true is returned to report the long press as handled.
        fragment.toggleSelection(position)
        return true
    }

    /**
     * Delegates to bindThumbnail, which requires image to be a MediaItem.
     */
    override fun loadImage(imageView: ImageView, image: Any) {
        bindThumbnail(imageView, image)
    }

    /**
     * The viewer has closed: its player pages stop and the fragment drops the viewer.
     */
    override fun onDismiss() {
        fragment.playerView.onPause()
        fragment.imageViewer = null
    }

    /**
     * The result is only shown as a message; nothing else here depends on it.
     */
    override fun onPermissionResult(accepted: Boolean) {
        fragment.activity?.let { ToastUtils.showMessage(it, "Permission granted $accepted") }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(adapter: DownloadCounter, view: View, position: Int) {
        // Child views are inert during selection, so a row cannot be deleted, paused or inspected
        // from its own buttons while rows are being selected; the focus request at the end is
        // skipped too.
        if (fragment.actionMode != null) return
        when (view.id) {
            // Asks for confirmation before removing one download; the two buttons hand the item to
            // CancelDownloadClickListener and DeleteDownloadClick, which do the actual work.
            R.id.ibDelete -> {
                //remove download
                fragment.adapter?.let {
                    (it.getItem(position) as DownloadItem?)?.let { item ->
                        fragment.activity?.let { activity ->
                            AppHelper.createSheetView(activity).apply {
                                // The item's downloadFile fills the placeholder of the
                                // confirmation string.
                                setMessage(
                                    fragment.getString(
                                        R.string.message_confirm_remove_download,
                                        item.update.downloadFile
                                    ),
                                    false,
                                    null,
                                    null,
                                    null
                                )
                                addButton(
                                    R.string.btn_remove,
                                    R.drawable.ic_delete_black_24dp,
                                    listener = CancelDownloadClickListener(
                                        fragment,
                                        item
                                    )
                                )
                                addButton(
                                    R.string.btn_remove_delete_file,
                                    R.drawable.ic_delete_forever_black_24dp,
                                    listener = DeleteDownloadClick(fragment, item)
                                )
                                // When AppHelper.isRedditKc() is true the sheet is shown through
                                // showDialog with a close label; otherwise it is shown as a sheet
                                // with 16f corners. The bulk remove and delete sheets below use
                                // the same split.
                                if (AppHelper.isRedditKc()) {
                                    showDialog(Pair(activity.getString(R.string.btn_close), null))
                                } else {
                                    setCornerRadius(16f)
                                    show(null)
                                }
                            }
                        }
                    }
                }
            }
            // The command follows the current status: pending or paused states resume, active
            // transfer states pause, cancelled or failed ones retry, a completed one asks before
            // downloading again, and any other status does nothing.
            R.id.ibDownload -> {
                //retry, resume or pause download
                fragment.adapter?.let {
                    (it.getItem(position) as DownloadItem?)?.also { item ->
                        when (item.update.status) {
                            DownloadStatus.ADDED,
                            DownloadStatus.QUEUED,
                            DownloadStatus.PAUSED,
                            DownloadStatus.PROCESSING -> {
                                fragment.viewModel.downloader.handleCommand(
                                    ResumeCommand(
                                        item.update.downloadId
                                    )
                                )
                            }
                            DownloadStatus.STARTED,
                            DownloadStatus.CONNECTING,
                            DownloadStatus.DOWNLOADING -> {
                                fragment.viewModel.downloader.handleCommand(
                                    PauseCommand(
                                        item.update.downloadId
                                    )
                                )
                            }
                            DownloadStatus.COMPLETED -> {
                                // Example: with downloadFile set but absent on disk, the not-found
                                // wording is chosen; an empty path or a file that exists gives the
                                // plain redownload wording.
                                val resId = if (!TextUtils.isEmpty(item.update.downloadFile) &&
                                    !File(item.update.downloadFile).exists()) {
                                    R.string.message_confirm_redownload_file_not_found
                                } else {
                                    R.string.message_confirm_redownload
                                }
                                // requireActivity throws when the fragment is detached, so this
                                // branch assumes an attached fragment, unlike the activity?.let
                                // guards used by the other sheets.
                                AppHelper.createSheetView(fragment.requireActivity()).apply {
                                    addMessage(resId)
                                    addButton(
                                        R.string.btn_redownload_delete_old,
                                        R.drawable.ic_download_black_20dp,
                                        listener = RetryDownloadClickListener(
                                            fragment,
                                            item
                                        )
                                    )
                                    setCornerRadius(16f)
                                    show(null)
                                }
                            }
                            DownloadStatus.CANCELLED,
                            DownloadStatus.ERROR -> {
                                // A retry also shows the start-downloading message, unless
                                // AppHelper.isRedditKc() is true.
                                fragment.viewModel.downloader.handleCommand(
                                    RetryCommand(
                                        item.update.downloadId
                                    )
                                )
                                if (!AppHelper.isRedditKc()) {
                                    fragment.viewModel.message.showMessage(
                                        fragment.getString(
                                            R.string.message_start_downloading
                                        )
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            // Builds the per-row popup menu; entries are hidden according to the repost
            // configuration, the file's MIME type and whether the download is completed.
            R.id.ibInfo -> {
                //view more info
                fragment.adapter?.let {
                    (it.getItem(position) as DownloadItem?)?.let { item ->
                        val completed =
                            item.update.status == DownloadStatus.COMPLETED
                        // The themed wrapper makes both the PopupMenu and the MenuPopupHelper
                        // below use the AppTheme_PopupMenu style.
                        val wrapper: Context = ContextThemeWrapper(
                            fragment.context,
                            R.style.AppTheme_PopupMenu
                        )
                        val popupMenu = PopupMenu(wrapper, view)
                        popupMenu.menuInflater.inflate(
                            R.menu.menu_download_item,
                            popupMenu.menu
                        )

                        // Check if repost app is configured for this source
                        val context = fragment.requireContext()
                        val appConfig = AppConfigHolder.config
                        // The selector is resolved from the original URL when one is stored and
                        // from the download URL otherwise.
                        val selector = StringRules.resolveSelector(
                            context,
                            appConfig,
                            item.update.downloadOriginalUrl ?: item.update.downloadUrl
                        )
                        // A null selector and a null or empty repostIntent both count as no repost
                        // target, which hides repost, copy caption and copy meta.
                        val hasRepostIntent = !selector?.repostIntent.isNullOrEmpty()

                        popupMenu.menu.findItem(R.id.action_repost)?.isVisible = hasRepostIntent
                        popupMenu.menu.findItem(R.id.action_copy_caption)?.isVisible = hasRepostIntent
                        popupMenu.menu.findItem(R.id.action_copy_meta)?.isVisible = hasRepostIntent

                        // Only show wallpaper action for images
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                FileUtils.getFileExtensionForUrl(item.update.downloadFile ?: "", false) ?: ""
                            )
                        if (!(mimeType ?: "").startsWith("image/", false)) {
                            popupMenu.menu.findItem(R.id.action_set_wallpaper)?.isVisible = false
                        }

                        // Runs after the repost check, so action_repost ends hidden for unfinished
                        // downloads whatever hasRepostIntent was; copy caption and copy meta are
                        // not in this list and keep their repost-based visibility.
                        if (!completed) {
                            with(popupMenu.menu) {
                                findItem(R.id.action_info)?.isVisible = false
                                findItem(R.id.action_open_with)?.isVisible = false
                                findItem(R.id.action_share)?.isVisible = false
                                findItem(R.id.action_rename)?.isVisible = false
                                findItem(R.id.action_repost)?.isVisible = false
                                findItem(R.id.action_set_wallpaper)?.isVisible = false
                                findItem(R.id.action_resync_gallery)?.isVisible = false
                            }
                        }
                        // The listener receives the row position and item captured now, so it acts
                        // on this row even if the list changes before a choice is made.
                        popupMenu.setOnMenuItemClickListener(
                            DownloadItemMenuListener(
                                fragment,
                                position,
                                item
                            )
                        )
                        // When AppHelper.isRedditKc() is true the plain PopupMenu is shown.
                        // Otherwise MenuPopupHelper shows the same menu with icons forced visible;
                        // the cast works because the menu behind an AppCompat PopupMenu is a
                        // MenuBuilder.
                        if (AppHelper.isRedditKc()) {
                            popupMenu.show()
                        } else {
                            val menuHelper = MenuPopupHelper(
                                wrapper,
                                popupMenu.menu as MenuBuilder,
                                view,
                                false,
                                R.attr.popupMenuStyle,
                                0
                            )
                            menuHelper.setForceShowIcon(true)
                            menuHelper.show()
                        }
                    }
                }
            }
            // This branch reads from the callback's adapter rather than fragment.adapter. The cast
            // is non-null, so the item must be a DownloadItem.
            R.id.ibRepost -> {
                adapter.let {
                    val item = it.getItem(position)
                    fragment.shareFile(item as DownloadItem)
                }
            }
            // Only two error kinds get an explanation dialog. Any other error, or a null error,
            // does nothing on this tap.
            R.id.tvDescription -> {
                //show the error details if needed
                fragment.adapter?.let {
                    (it.getItem(position) as DownloadItem?)?.let { item ->
                        item.update?.let {
                            val error = it.getError()
                            if (error != null) {
                                when {
                                    // Checked first, so an error that AppHelper.isFileTooLarge
                                    // accepts gets the file-too-large dialog even if it is also a
                                    // FileNotFoundException.
                                    AppHelper.isFileTooLarge(error) -> {
                                        fragment.activity?.let { activity ->
                                            com.bumptech.glide.d_2.a(
                                                activity, null,
                                                GotItAlertBuilder(
                                                    R.string.title_dialog_file_too_large,
                                                    R.string.message_file_too_large_resolver
                                                )
                                            )
                                        }
                                    }
                                    // Matches a FileNotFoundException itself or as the direct
                                    // cause only; one nested two levels down is not matched.
                                    error is FileNotFoundException || (error.cause is FileNotFoundException) -> {
                                        fragment.activity?.let { activity ->
                                            com.bumptech.glide.d_2.a(
                                                activity, null,
                                                GotItAlertBuilder(
                                                    R.string.error_file_not_found_message,
                                                    R.string.message_resolve_url_expired
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for every child id, matched or not, once the selection-mode check has passed.
        fragment.binding.refreshLayout.requestFocus()
    }

    @SuppressLint("NonConstantResourceId")
    fun bindThumbnail(view: ImageView, item: Any) {
        // Anything that is not a MediaItem throws ClassCastException here; a detached fragment
        // skips loading but still gets the cast.
        item as MediaItem
        if (fragment.activity == null) return
        MediaUtils.loadImage(view, item.url)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Runs before dispatch for every menu id, including ids that no branch below handles.
        fragment.adManager.get().notifyVisibilityChanged(false)
        val id = item.itemId
        when (id) {
            // The filter sheet has two radio groups preset from the view model. The status group
            // uses DownloadStatus, with UNKNOWN meaning all. The file type group uses ints: -1 for
            // all, then 0 to 4 for gif, image, video, audio and file. FilterChangeListener is the
            // sheet's callback.
            R.id.action_filter -> {
                AppHelper.createSheetView(fragment.requireActivity()).apply {
                    addMessage(R.string.title_filter_downloads, true)
                    addDivider(R.string.title_filter_download_status, null)
                    // Only the first button of each group gets the 0.5f top padding, spacing it
                    // from the divider above.
                    addRadioButton(
                        R.string.title_show_all,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.UNKNOWN,
                        group = "group_filter_status",
                        topPadding = 0.5f,
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_downloading_only,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.DOWNLOADING,
                        group = "group_filter_status",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_completed_only,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.COMPLETED,
                        group = "group_filter_status",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_paused_only,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.PAUSED,
                        group = "group_filter_status",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_queueing_only,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.QUEUED,
                        group = "group_filter_status",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_fail_only,
                        isChecked = fragment.viewModel.filterByStatus == DownloadStatus.ERROR,
                        group = "group_filter_status",
                        type = 1
                    )
                    addDivider(R.string.title_filter_file_type, null)
                    addRadioButton(
                        R.string.title_show_all,
                        isChecked = fragment.viewModel.filterByFileType == -1,
                        group = "group_filter_file_type",
                        topPadding = 0.5f,
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_file_type_gif,
                        isChecked = fragment.viewModel.filterByFileType == 0,
                        group = "group_filter_file_type",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_file_type_image,
                        isChecked = fragment.viewModel.filterByFileType == 1,
                        group = "group_filter_file_type",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_file_type_video,
                        isChecked = fragment.viewModel.filterByFileType == 2,
                        group = "group_filter_file_type",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_file_type_audio,
                        isChecked = fragment.viewModel.filterByFileType == 3,
                        group = "group_filter_file_type",
                        type = 1
                    )
                    addRadioButton(
                        R.string.title_file_type_file,
                        isChecked = fragment.viewModel.filterByFileType == 4,
                        group = "group_filter_file_type",
                        type = 1
                    )
                    callback = FilterChangeListener(fragment)
                    setCornerRadius(16f)
                    show(null)
                }
            }
            // Two radio groups are preset from viewModel.sortBy and orderBy: name, added or size,
            // then descending or ascending. SortOptionSelectedCallback is the sheet's callback.
            R.id.action_sort -> {
                AppHelper.createSheetView(fragment.requireActivity()).apply {
                    addMessage(R.string.title_sort_downloads, true)
                    addDivider(R.string.title_sort_by, null)
                    addRadioButton(
                        R.string.title_sort_by_name,
                        isChecked = fragment.viewModel.sortBy == SortBy.NAME,
                        group = "sort_by"
                    )
                    addRadioButton(
                        R.string.title_sort_by_added,
                        isChecked = fragment.viewModel.sortBy == SortBy.MODIFIED,
                        group = "sort_by"
                    )
                    addRadioButton(
                        R.string.title_sort_file_size,
                        isChecked = fragment.viewModel.sortBy == SortBy.SIZE,
                        group = "sort_by"
                    )
                    addDivider(R.string.title_order_by, null)
                    addRadioButton(
                        R.string.title_order_desc,
                        isChecked = fragment.viewModel.orderBy == SortOrder.DESC,
                        group = "sort_order"
                    )
                    addRadioButton(
                        R.string.title_order_asc,
                        isChecked = fragment.viewModel.orderBy == SortOrder.ASC,
                        group = "sort_order"
                    )
                    callback = SortOptionSelectedCallback(fragment)
                    setCornerRadius(16f)
                    show(null)
                }
            }
            R.id.action_new_download -> {
                fragment.showNewDownloadDialog(null)
            }
            R.id.action_batch_select -> {
                fragment.startSelectionMode()
            }
            // Collects the id of every item the adapter currently holds, whatever its status, and
            // skips entries that are not DownloadItem. The command is sent even when the list
            // is empty.
            R.id.action_pause_all -> {
                fragment.adapter?.let { adapter ->
                    val list = mutableListOf<Int>()
                    for (index in 0 until adapter.size()) {
                        ((adapter.getItem(index) as DownloadItem?)?.let { item ->
                            list.add(item.update.downloadId)
                        })
                    }
                    fragment.viewModel.downloader.handleCommand(
                        PauseListCommand(
                            list
                        )
                    )
                }
            }
            // Collects ids the same way as pause all, whatever each item's status, then shows the
            // start-downloading message unless AppHelper.isRedditKc() is true.
            R.id.action_resume_all -> {
                fragment.adapter?.let { adapter ->
                    val list = mutableListOf<Int>()
                    for (index in 0 until adapter.size()) {
                        ((adapter.getItem(index) as DownloadItem?)?.let { item ->
                            list.add(item.update.downloadId)
                        })
                    }
                    fragment.viewModel.downloader.handleCommand(
                        ResumeListCommand(
                            list
                        )
                    )
                    if (!AppHelper.isRedditKc()) {
                        fragment.viewModel.message.showMessage(
                            fragment.getString(
                                R.string.message_start_downloading
                            )
                        )
                    }
                }
            }
            // Same collection as pause all and resume all, so items that are already completed or
            // running are also part of the retry list.
            R.id.action_retry_all -> {
                fragment.adapter?.let { adapter ->
                    val list = mutableListOf<Int>()
                    for (index in 0 until adapter.size()) {
                        ((adapter.getItem(index) as DownloadItem?)?.let { item ->
                            list.add(item.update.downloadId)
                        })
                    }
                    fragment.viewModel.downloader.handleCommand(
                        RetryListCommand(
                            list
                        )
                    )
                    if (!AppHelper.isRedditKc()) {
                        fragment.viewModel.message.showMessage(
                            fragment.getString(
                                R.string.message_start_downloading
                            )
                        )
                    }
                }
            }
            // Confirmation for removing every download; RemoveAllClickListener does the work when
            // its button is pressed.
            R.id.action_remove_all -> fragment.activity?.let { activity ->
                AppHelper.createSheetView(activity).apply {
                    addMessage(R.string.message_confirm_remove_all_downloads)
                    addButton(
                        R.string.btn_remove_all,
                        R.drawable.ic_delete_sweep_black_24dp,
                        listener = RemoveAllClickListener(fragment)
                    )
                    if (AppHelper.isRedditKc()) {
                        showDialog(Pair(activity.getString(R.string.btn_close), null))
                    } else {
                        setCornerRadius(16f)
                        show(null)
                    }
                }
            }
            // Confirmation sheet for deleting all downloads, handled by DeleteAllDownloadsClick.
            R.id.action_delete_all -> fragment.activity?.let { activity ->
                AppHelper.createSheetView(activity).apply {
                    addMessage(R.string.message_confirm_delete_all_downloads)
                    addButton(
                        R.string.btn_delete_all,
                        R.drawable.ic_delete_sweep_black_24dp,
                        listener = DeleteAllDownloadsClick(fragment)
                    )
                    if (AppHelper.isRedditKc()) {
                        showDialog(Pair(activity.getString(R.string.btn_close), null))
                    } else {
                        setCornerRadius(16f)
                        show(null)
                    }
                }
            }
            // When AppHelper.isRedditKc() is true, MoreTabFragment is built through the activity's
            // FragmentFactory with an empty Bundle and shown by the navigator inside the activity;
            // otherwise SettingsActivity is started.
            R.id.action_settings -> fragment.activity?.let {
                if (AppHelper.isRedditKc()) {
                    val navigator = fragment.navigator.get()
                    val settingsFragment = it.supportFragmentManager.fragmentFactory.instantiate(
                        Fragment::class.java.classLoader!!,
                        MoreTabFragment::class.java.name
                    )
                    settingsFragment.arguments = Bundle()
                    navigator.showFragment(it.supportFragmentManager, settingsFragment, null)
                } else it.startActivity(Intent(it, SettingsActivity::class.java))
            }
            R.id.action_usage -> {
                fragment.showUsageGuide()
            }
            R.id.action_reward_profile -> fragment.activity?.let {
                fragment.rewardAdManager.get().showRewardProfile(it)
            }
            R.id.action_debug_view -> {
                fragment.adManager.get().showDebug(fragment.requireContext())
            }
            // Resolves a selector for a fixed host string and falls back to an empty
            // ContentSelector, so openRepostApp never receives null.
            R.id.action_open_target_app -> {
                val context = fragment.requireContext()
                val appConfig = AppConfigHolder.config
                val selector = StringRules.resolveSelector(context, appConfig, "reddit.com")
                fragment.openRepostApp(selector ?: ContentSelector())
            }
        }

        // false is returned for every id, handled or not.
        return false
    }
}
