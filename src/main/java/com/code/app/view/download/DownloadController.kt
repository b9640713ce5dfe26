/*
 * Turns a pasted or shared link into downloads. A dialog collects the URL, the link is resolved
 * into file entries, and the chosen entries are queued with the app's downloader or with the
 * system DownloadManager. showDownloadDialog builds the dialog and stores its input view, activity
 * and AlertDialog in fields. fetchFileInfo and handleFileInfo fill that view with results, and
 * startDownloads, reached through requestStorageAndDownload once the folder is writable, turns
 * FileInfo items into download requests. dismissDialogs clears those fields and turns ads back on,
 * so it must follow every showDownloadDialog; the lateinit context and providers must be set
 * before any method runs.
 */
package com.code.app.view.download

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import ads.AppOpenAdHandler
import callback.DownloadCallback
import com.quatera.lib.AdManager
import dialog.DialogHelper
import com.code.app.downloader.DownloadController as DownloaderImpl
import com.code.app.downloader.model.Dimensions
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import com.code.app.safhelper.DownloadListClickListener
import com.code.app.safhelper.SafDialogClickListener
import com.code.app.safhelper.PermissionSheetClickListener
import com.code.app.safhelper.StorageAccessProxy as StorageAccessImpl
import com.code.app.safhelper.StorageAccessProxy
import com.code.app.utils.FileUtils
import com.code.app.utils.RatingClickListener
import com.code.app.utils.ClickActionListener
import com.code.app.utils.CallbackClickListener
import com.code.app.utils.AdDismissListener
import com.code.app.view.SAMActivity
import com.code.app.view.base.BaseActivity
import com.code.app.view.main.report.ErrorReportKt
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile
import com.google.android.gms.internal.ads.RatingHelper
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.videoreddit.redditdownloader.downloadredditvideo.databinding.DialogAddUrlBinding
import commands.EnqueueCommand
import commands.AddCommand
import errors.RestrictedVideoException
import fetch.FetchArgs
import app.util4.AppHelper
import com.code.app.sheetview.createSheetView
import io.reactivex.rxjava3.internal.operators.observable.UrlUtils
import logging.AppLogger
import network.NetworkUtils
import regex.RegexHelper
import retrofit2.FileNameResolver
import rules.StringRules
import app.interactor.ServiceInteractor
import com.code.app.view.download.DownloadToasts

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import lazyinject.LazyProvider as Provider
import kotlin.jvm.internal.Ref

class DownloadController {

    /**
     * Companion members are shared by every instance, so dialogVisible reflects any controller's
     * dialog: showDownloadDialog sets it and dismissDialogs clears it.
     */
    companion object {
        /**
         * Global flag indicating if the download dialog is currently visible.
         */
        var dialogVisible = false

        /**
         * Checks if a given string is a YouTube URL.
         */
        @JvmStatic
        fun isYoutubeUrl(url: String?): Boolean {
            return url != null && Pattern.compile("^(https?://)?((www\\.)?youtube\\.com|youtu\\.be)/.+$").matcher(url).matches()
        }
    }

    /**
     * One instance, created with the controller, is assigned to the downloader's cancelJob each
     * time handleFileInfo enqueues a file-info request.
     */
    val fileInfoListener = FileInfoLoadedHandler(this)

    /**
     * Application context used for preferences, system services and toasts. Because it is
     * lateinit, reading it before assignment throws UninitializedPropertyAccessException, so it
     * must be set before any method is called.
     */
    lateinit var context: Context

    /**
     * Read through get() on each use. It holds the download location, the recent folder, the
     * wifi-only and built-in-manager switches and the preferred resolution height.
     */
    lateinit var preferences: Provider<SharedPreferences>

    /**
     * The ad manager gets canShow(false) while the download dialog is open and canShow(true) when
     * it is dismissed. Its app-open ad handler is told to skip its next ad before the storage
     * permission prompt.
     */
    lateinit var adManager: Provider<AdManager>

    lateinit var analyticsManager: Provider<*>

    /**
     * Cast to DownloaderImpl at each use. It receives AddCommand for downloads and EnqueueCommand
     * for file-info lookups, and release() is called on it on reset.
     */
    lateinit var downloader: Provider<*>

    lateinit var reporter: ErrorReportKt

    /**
     * Cast to ServiceInteractor at each use. It decides whether a URL belongs to an included
     * service, runs fetches keyed by URL and is cleared on reset.
     */
    lateinit var socialInteractor: Provider<ServiceInteractor>

    /**
     * References to current dialog UI elements.
     */
    @JvmField
    var downloadInputView: DownloadInputView? = null
    /**
     * The login dialog opened by showLoginDialog; dismissDialogs closes it and drops the
     * reference.
     */
    var currentDialog: DialogInterface? = null
    /**
     * The download dialog built by showDownloadDialog. showLoginDialog only hides it, so it can
     * reappear, while dismissDialogs dismisses and clears it.
     */
    var alertDialog: AlertDialog? = null
    // The login button's shared signed-in flag, kept with the button's text by updateLoginButton.
    var loginState: Ref.BooleanRef? = null
    /**
     * Host of the open dialog, set by showDownloadDialog and cleared by dismissDialogs. While it
     * is non-null, getDisplayContext returns it for texts.
     */
    var activity: FragmentActivity? = null

    /**
     * Starts the download process for a list of files.
     *
     * @param fileList   List of files to download.
     * @param folderPath Destination directory.
     * @param activity   Host activity for the network sheet and the rating dialog.
     */
    fun startDownloads(fileList: List<FileInfo>, folderPath: String, activity: FragmentActivity?) {
        // 1. Verify/Prepare the directory
        val fileOperator = StorageAccessProxy.getInstance(context) as StorageAccessImpl
        // The folder is created through the storage proxy only when it is missing; an existing
        // folder is reused as is.
        if (!fileOperator.isFolderExists(folderPath)) {
            fileOperator.createFolder(context, folderPath)
        }

        // 2. Pre-process: handle duplicate filenames by appending index
        fileList.groupBy { it.fileName }.entries.forEach { (_, duplicates) ->
            if (duplicates.size > 1) {
                // Among items sharing a file name, the first keeps it and the rest are numbered
                // from 1. For example, three entries named clip.mp4 become clip.mp4, clip(1).mp4
                // and clip(2).mp4. A name without an extension borrows the extension guessed from
                // the item's URL, so clip with a URL ending in video.mp4 becomes clip(1).mp4.
                // Names are compared only as they were before renaming and are changed in place on
                // the FileInfo objects.
                for (i in 1 until duplicates.size) {
                    val item = duplicates[i]
                    val name = item.fileName
                    // File(name).name keeps only the last path segment, so any directory part is
                    // dropped from a renamed entry.
                    val fileObj = File(name)
                    val ext = fileObj.extension

                    item.fileName = if (ext.isNotEmpty()) {
                        fileObj.name.replace(".$ext", "($i).$ext")
                    } else {
                        val guessedName = URLUtil.guessFileName(item.url, null, null)
                        val guessedExt = if (guessedName != null) File(guessedName).extension else ""
                        "${fileObj.name}($i)${if (guessedExt.isNotEmpty()) ".$guessedExt" else ""}"
                    }
                }
            }
        }

        // 3. Process each file item for download request
        var success = true

        // Each item's result replaces success, and the loop stops at the first item that could not
        // be started. Later items are then skipped and the final started toast is suppressed.
        for (item in fileList) {
            if (!success) break

            // The first two branches reject empty or unparsable URLs with a short toast. Every
            // other item is built into a DownloadUpdate and sent down one of the paths below.
            val initiated = when {
                item.url.isEmpty() -> {
                    DownloadToasts.show(R.string.error_download_url_empty, Toast.LENGTH_SHORT, context)
                    false
                }
                UrlUtils.parseUrl(item.url) == null -> {
                    DownloadToasts.show(R.string.error_download_url_malform, Toast.LENGTH_SHORT, context)
                    false
                }
                else -> {
                    // Sanitize title/filename
                    val sanitizedName = FileUtils.sanitizeFileName(item.fileName).let { saniName ->
                        if (saniName.replace(".", "").trim().isEmpty()) {
                            // A name left with only dots and spaces after sanitizing is rebuilt.
                            // It takes the name guessed from the URL with its dots stripped, then
                            // a dot, then the text after the original name's last dot; a guessed
                            // video.mp4 becomes videomp4 before that suffix.
                            FileNameResolver.guessFileName(item.url, null, null).replace(".", "").trim() + "." + item.fileName.substringAfterLast(".", "")
                        } else saniName
                    }

                    // Spaces before the extension are trimmed, so " clip .mp4" becomes "clip.mp4";
                    // the extension itself is kept unchanged.
                    val destFile = File(folderPath, sanitizedName).let { initialFile ->
                        val ext = initialFile.extension
                        val finalName = if (ext.isNotEmpty()) "${initialFile.nameWithoutExtension.trim()}.$ext" else initialFile.nameWithoutExtension.trim()
                        File(folderPath, finalName)
                    }

                    // Build DownloadUpdate
                    val updateRequest = DownloadUpdate().apply {
                        // The URL doubles as the download's uid, so items with the same URL get
                        // the same uid.
                        downloadUid = item.url
                        downloadTitle = destFile.name
                        downloadUrl = item.url
                        downloadThumb = item.thumbUrl
                        downloadLocal = destFile.absolutePath
                        downloadGroupTitle = item.originalTitle
                        // Falls back to the media URL when the item has no page URL.
                        downloadOriginalUrl = item.webUrl ?: item.url
                        downloadMimeType = item.mimeType
                        isVideo = item.isVideo
                        isImage = item.isImage
                        isAudio = item.isAudio
                        isRegionDownloadable = item.isRegionDownloadable
                        regionLength = item.regionLength
                        regionStart = item.regionStart
                        regionEnd = item.regionEnd
                        bandwidth = item.bandwidth
                        mediaUrl = item.mediaUrl
                        // Size metadata is attached only when a positive width is known.
                        if (item.dimensions.width > 0) {
                            metadata = item.dimensions.format(null)
                        }
                    }

                    // 4. Check if built-in Android DownloadManager should be used
                    val useNative = preferences.get().getBoolean(context.getString(R.string.pref_key_download_built_in_manager), false)
                    if (useNative) {
                        // The title falls back to the URL when the update has none.
                        val title = updateRequest.downloadTitle ?: updateRequest.downloadUrl
                        val url = updateRequest.downloadUrl
                        try {
                            // The destination is a folder named after the app inside the
                            // configured location, which defaults to external storage. The file
                            // name is the sanitized title plus the URL's extension, or mp4 when
                            // none is found.
                            val location = preferences.get().getString(
                                context.getString(R.string.pref_key_download_location),
                                Environment.getExternalStorageDirectory().toString()
                            )
                            val request = DownloadManager.Request(Uri.parse(url))
                            val appName = context.getString(R.string.app_name)
                            val folder = File(location, appName)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                            // mkdirs can fail without throwing, so existence is checked again; on
                            // failure the toast is shown instead of the enqueue.
                            if (!folder.exists()) {
                                showToast(R.string.error_download_location_error)
                            } else {
                                val fileName = FileUtils.sanitizeFileName(title)
                                var ext = FileUtils.getFileExtension(url, false)
                                if (TextUtils.isEmpty(ext)) {
                                    ext = "mp4"
                                }
                                request.setDestinationUri(Uri.fromFile(File(folder, "$fileName.$ext")))
                                request.allowScanningByMediaScanner()
                                // The system shows progress and keeps a notification once the
                                // download completes.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                                showToast(R.string.message_download_started_none_manage)
                            }
                        } catch (e: Throwable) {
                            // Any failure while building or enqueueing the request is logged and
                            // shown as a general error.
                            showToast(R.string.error_general)
                            AppLogger.log(e)
                        }
                        // This branch reports the item as started even after an error toast, so
                        // the loop goes on with the next item.
                        true
                    } else if (!NetworkUtils.isConnected(context)) {
                        // Without any connection the item fails and the loop stops.
                        showToast(R.string.error_network_problem)
                        false
                    } else if (if (!preferences.get().getBoolean(context.getString(R.string.pref_key_download_wifi_only), false))
                            !NetworkUtils.isConnected(context)
                        else
                            !NetworkUtils.isWifiConnected(context) && !NetworkUtils.isUnmeteredNetwork(context)
                    ) {
                        // The current network does not match the download settings
                        val sheet = AppHelper.createSheetView(activity as FragmentActivity)
                        // Reached when the wifi-only preference is on and the device is on neither
                        // wifi nor an unmetered network. The sheet's button leads to the download
                        // settings, and the item fails so the loop stops.
                        sheet.setMessage(getDisplayContext().getString(R.string.error_download_network_not_match), false, null, null, null)
                        sheet.addButton(R.string.title_download_settings, R.drawable.ic_settings_20px, false, null, DownloadSettingsClickListener(this))
                        sheet.setTextSize(16.0f)
                        sheet.show(null)
                        false
                    } else {
                        // Only this path uses the app's own downloader: the update becomes
                        // DownloadData for its URL, wrapped in an AddCommand.
                        val data = DownloadData.CREATOR.fromUpdate(updateRequest, updateRequest.downloadUrl)
                        (downloader.get() as DownloaderImpl).handleCommand(AddCommand(data))
                        true
                    }
                }
            }

            success = initiated
        }

        // An empty list never enters the loop, so success stays true and the started toast is
        // still shown.
        if (success) {
            showToast(R.string.message_download_started)
        }

        // Update shared preferences with the chosen folder
        val lastUrl = fileList.firstOrNull()?.webUrl ?: ""
        preferences.get().edit().apply {
            putString(context.getString(R.string.pref_key_download_recent_location), folderPath)
            putString("last_cancelled_copied_url", lastUrl)
            putString("last_cancelled_copied_url_prompt", lastUrl)
            apply()
        }

        // Check if we should prompt for rating
        showRatingDialogIfNeeded(activity)
    }

    /**
     * Dismisses the dialogs and releases the downloader and the social interactor.
     */
    fun resetDownloads() {
        // Besides what release does, this calls release() on the downloader and clears every entry
        // of the social interactor.
        dismissDialogs()
        (downloader.get() as DownloaderImpl).release()
        (socialInteractor.get() as ServiceInteractor).clearAll()
    }

    /**
     * Lets go of this controller's screen: its dialogs are dismissed; the shared downloader stays.
     */
    fun release() = dismissDialogs()

    /**
     * Displays a Toast with the given resource ID string.
     */
    fun showToast(resId: Int) {
        // The text comes from the display context, so it follows the open activity's resources,
        // while the toast itself is made with the application context.
        Toast.makeText(context, getDisplayContext().getString(resId), Toast.LENGTH_LONG).show()
    }

    /**
     * Attempts to fetch meta and file information about a video given an input URL.
     *
     * @param videoURL The video link.
     */
    fun fetchFileInfo(videoURL: String?) {
        // Only the last URL in the text is used, so a shared message with several links resolves
        // to its final link. Empty or unparsable results stop with the malformed-URL toast.
        val validUrl = AppHelper.extractLastUrl(videoURL)
        if (TextUtils.isEmpty(validUrl) || validUrl == null || UrlUtils.parseUrl(validUrl) == null) {
            showToast(R.string.error_download_url_malform)
            return
        }

        // Set update text fields in UI
        downloadInputView?.let { view ->
            view.etDownloadURL?.setText(validUrl)
            // Along with the fetching message, the field is set to the found URL and the hint and
            // any earlier error are hidden.
            view.tvFileInfo?.text = getDisplayContext().getString(R.string.message_download_fetching_file_info)
            view.findViewById<TextView>(R.id.tvHint)?.visibility = View.GONE
            view.tvErrorMessage?.visibility = View.GONE
        }

        val interactor = socialInteractor.get() as ServiceInteractor
        // Included services get a service-specific fetch; any other link is passed straight on as
        // a single file entry.
        if (interactor.isServiceIncluded(validUrl)) {
            // Included-service URLs that match neither the clip nor the video pattern are treated as live streams
            val includeServices = try {
                // The include_services string is looked up by name at run time. A missing resource
                // gives id 0 and so null, and lookup errors are logged and also give null.
                val pkg = interactor.context.packageName
                val resId = interactor.context.resources.getIdentifier("include_services", "string", pkg)
                if (resId != 0) interactor.context.getString(resId) else null
            } catch (e: Exception) {
                AppLogger.log(e)
                null
            }

            val isLiveStream = if (StringRules.contains(validUrl, includeServices ?: "")) {
                val selector = StringRules.findSelector(interactor.context, AppConfigHolder.appConfig, validUrl)
                val clipRegex = selector?.pat?.patExtra?.get("clip_id") ?: ".*(clip)+.*"
                val videoRegex = selector?.pat?.patExtra?.get("video_id") ?: ".*/(v|video)+.*"
                val isClip = RegexHelper.matches(clipRegex, validUrl)
                val isVideo = RegexHelper.matches(videoRegex, validUrl)
                !isClip && !isVideo
            } else {
                false
            }

            // Both the info line and a toast explain the refusal, and no fetch is started.
            if (isLiveStream) {
                downloadInputView?.tvFileInfo?.text = getDisplayContext().getString(R.string.error_live_stream_unsupported)
                showToast(R.string.error_live_stream_unsupported)
                return
            }

            // Show loading spinner
            downloadInputView?.findViewById<View>(R.id.pbLoading)?.visibility = View.VISIBLE

            // Cancel pending requests for the URL
            interactor.stopInteractor(validUrl)

            // Handler for the fetch result
            val handler = MediaFetchResultHandler(this, validUrl)

            // Determine which media fetch interactor to use
            val primaryInteractor = StringRules.getService(interactor.context, validUrl, interactor.serviceRegistry)
            // An interactor matched to the URL's service is preferred; otherwise the generic
            // interactor handles it.
            val interactorToUse = primaryInteractor ?: interactor.genericInteractor

            // Execute fetch
            interactor.stopInteractor(validUrl)
            // Any request still running for this URL is stopped right before the new one starts.
            // The new request is stored under the URL while the map is locked, replacing the
            // earlier entry.
            synchronized(interactor.pendingRequests) {
                interactor.pendingRequests[validUrl] = interactorToUse.fetch(FetchArgs(validUrl, 1), handler)
            }
        } else {
            // Unsupported websites: get generic media link directly
            handleFileInfo(FileInfo(validUrl, "", 0L))
        }
    }

    /**
     * Dismisses active dialog displays safely.
     */
    fun dismissDialogs() {
        // The flag is cleared first, so it is false even if a later step throws.
        try {
            dialogVisible = false
            // Each dismissal runs in its own runCatching. A failure on one dialog is logged, and
            // the other dialog is still dismissed and both references cleared.
            runCatching { currentDialog?.dismiss() }.onFailure { AppLogger.log(it) }
            currentDialog = null
            runCatching { alertDialog?.dismiss() }.onFailure { AppLogger.log(it) }
            alertDialog = null
            // Dropping the view makes handleFileInfo ignore late results, and dropping the
            // activity sends getDisplayContext back to the application context.
            downloadInputView = null
            activity = null

            (adManager.get() as AdManager).canShow(true)
        } catch (e: IllegalArgumentException) {
            // Anything thrown here, such as by the ad manager, is logged instead of reaching the
            // caller.
            AppLogger.log(e)
        } catch (e: Throwable) {
            AppLogger.log(e)
        }
    }

    /**
     * Displays a download dialog for an optional URL.
     *
     * @param activity        Parent activity.
     * @param videoURL        Target resource URL.
     * @param downloadCallback Callback handle for input listeners.
     */
    fun showDownloadDialog(activity: FragmentActivity, videoURL: String?, downloadCallback: ((Boolean) -> Unit)?) {
        // Prevent showing download dialog when a login dialog is visible
        if (activity.supportFragmentManager.findFragmentByTag("WebSignInFragment") is WebSignInFragment) {
            // While the web sign-in fragment is attached, the request is dropped so the two
            // dialogs never stack.
            return
        }
        // Ignore requests if activity is terminating or already showing for this URL
        if (activity.isDestroyed || activity.isFinishing ||
            (videoURL != null && videoURL == downloadInputView?.etDownloadURL?.text?.toString())) {
            // A request for the URL already in the open dialog's field is ignored, as is any
            // request from a finishing or destroyed activity.
            return
        }

        // The flag and activity are set before the dialog exists, and ads stay off until
        // dismissDialogs turns them back on.
        dialogVisible = true
        this.activity = activity
        (adManager.get() as AdManager).canShow(false)

        // Fall back to the clipboard URL
        val validUrl = Ref.ObjectRef<String?>()
        // The URL lives in a shared reference because the close, download and login listeners read
        // it after this method returns. A null or empty argument is replaced by a URL taken from
        // the clipboard.
        validUrl.element = videoURL
        if (videoURL.isNullOrEmpty()) {
            validUrl.element = AppHelper.getClipboardUrl(activity)
        }

        // Setup builder
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_Alert)
        // On small screens the dialog has no title.
        if (!AppHelper.isSmallScreen()) {
            builder.setTitle(R.string.dialog_title_download_url)
        }

        // The container is built with the application context, while the dialog content is
        // inflated with the activity's inflater.
        val container = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Inflate the dialog content
        val binding = DialogAddUrlBinding.inflate(activity.layoutInflater, container, false)

        val downloadInputView = binding.root
        // setup takes the activity as a BaseActivity, so callers must pass one.
        downloadInputView.setup(activity as BaseActivity)
        container.addView(downloadInputView)
        // Stored before any fetch starts, because fetchFileInfo and handleFileInfo write results
        // into this view.
        this.downloadInputView = downloadInputView

        // Buttons actions
        builder.setPositiveButton(R.string.btn_download) { _, _ ->
            // Overridden after the dialog is shown
        }.setNegativeButton(R.string.btn_retry) { _, _ ->
            // Overridden after the dialog is shown
        }
        // Only the close button keeps the dialog's default behavior of dismissing on click.
        builder.setNeutralButton(R.string.btn_close, DialogCloseListener(this, validUrl, downloadCallback, binding, activity))

        builder.setView(container).setCancelable(false)
        // AlertDialog's own handlers dismiss the dialog after every click, so setting the button
        // listeners after show keeps it open on Download and Retry. Retry and the reload icon
        // share ReloadClickListener, told apart by the last argument 0 or 1.
        val alert = builder.show()
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DownloadListClickListener(validUrl, this, 1))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ReloadClickListener(binding, this, 0))
        this.alertDialog = alert

        // Hook up listener for URL text changes
        downloadInputView.etDownloadURL.addTextChangedListener(ReloadTextWatcher(binding))

        // Hook up listeners
        downloadInputView.ibInfoReload.setOnClickListener(ReloadClickListener(binding, this, 1))
        // The select-all, next and previous buttons share one listener class, told apart by 0, 1
        // and 2.
        binding.ibSelectAll.setOnClickListener(InputActionClickListener(this, 0))
        binding.ibNextImage.setOnClickListener(InputActionClickListener(this, 1))
        binding.ibPrevImage.setOnClickListener(InputActionClickListener(this, 2))

        // An empty URL or a YouTube link skips the fetch. The reload icon is hidden and the info
        // line shows the default text, and YouTube links also get the unsupported message.
        val isYoutube = isYoutubeUrl(validUrl.element)
        val isUnsupportedUrl = validUrl.element.isNullOrEmpty() || isYoutube

        // Handle UI states based on whether it's a unsupported URL
        if (isUnsupportedUrl) {
            downloadInputView.ibInfoReload.visibility = View.GONE
            downloadInputView.tvFileInfo.text = getDisplayContext().getString(R.string.message_download_file_info)
            if (isYoutube) {
                showYoutubeError(validUrl.element)
            }
        } else {
            // Hook up login actions
            val selector = StringRules.findSelector(context, AppConfigHolder.appConfig, validUrl.element)
                ?: ContentSelector()

            val rlgnInfo = selector.rlgnInfo
            val isLoggedIn = Ref.BooleanRef()
            // The flag is shared with the login button's listener and with updateLoginButton, so
            // either can change it after this method returns.
            loginState = isLoggedIn

            // Login is checked over the page URL plus the selector's cookie domains against its
            // pattern. Services without login info count as logged out.
            val loggedIn = if (rlgnInfo != null) {
                val allUrls = arrayListOf(validUrl.element)
                allUrls.addAll(rlgnInfo.rqLgnCDs)
                UrlUtils.isLoggedIn(allUrls, rlgnInfo.rqLgnCSgdIPat)
            } else {
                false
            }
            isLoggedIn.element = loggedIn

            // The button text follows the check before the login section is shown or hidden.
            updateLoginButton(loggedIn)

            // Show/hide login section
            binding.loginContainer.visibility = if (!selector.rlgnfc && rlgnInfo == null) View.GONE else View.VISIBLE

            // Login clicked
            binding.btnLogin.setOnClickListener(SafDialogClickListener(isLoggedIn, this, activity, validUrl))

            // Instructions dialog
            binding.ibLoginInfo.setOnClickListener(PermissionSheetClickListener(activity, 1))

            // Determine if manual WebView login flow should open automatically
            if (selector.rlgnfc && rlgnInfo != null && !isLoggedIn.element) {
                // When the selector forces login and the user is not logged in, the login dialog
                // replaces the fetch. Returning here leaves the download dialog hidden and
                // unfetched.
                showLoginDialog(activity, validUrl.element)
                return
            }
            if (rlgnInfo != null) {
                // Stored login cookies are applied before the fetch so the request can use them.
                UrlUtils.applyLoginCookies(preferences.get(), rlgnInfo.rqLgnCDs, rlgnInfo.rqLgnCSgdIPat)
            }
            downloadInputView.ibInfoReload.visibility = View.VISIBLE
            // The reload icon is shown and the fetch starts only for URLs that got past the checks
            // above.
            fetchFileInfo(validUrl.element)
        }
    }

    /**
     * Requests storage access for the folder, then starts the downloads.
     */
    fun requestStorageAndDownload(fileList: List<FileInfo>, folderPath: String, activity: FragmentActivity?) {
        // The activity must be an SAMActivity. It receives the proxy before the check, and the
        // proxy's current folder is set to the target.
        val storageAccess = StorageAccessProxy.getInstance(context)

        (activity as SAMActivity).attachStorageAccess(storageAccess)
        val fileOperator = storageAccess as StorageAccessImpl
        fileOperator.setCurrentFolder(context, folderPath)

        // With write permission the downloads start at once.
        if (fileOperator.hasWritePermission(activity, folderPath)) {
            // Launch request
            startDownloads(fileList, folderPath, activity)
        } else {
            ((adManager.get() as AdManager).appOpenAdHandler.get() as AppOpenAdHandler).skipNextAd = true
            // Otherwise the next app-open ad is skipped, the current folder is cleared, and the
            // prompt gets a StoragePermissionCallback carrying the proxy, activity, this
            // controller and the file list.
            fileOperator.setCurrentFolder(context, "")

            DownloadToasts.showStoragePermissionDialog(
                storageAccess, activity, !AppHelper.isSmallScreen(),
                StoragePermissionCallback(storageAccess, activity, this, fileList)
            )
        }
    }

    /**
     * Hides the download dialog and shows the login dialog for the URL.
     */
    fun showLoginDialog(activity: FragmentActivity, videoURL: String?) {
        // hide, unlike dismiss, keeps the download dialog for later. The login dialog is stored in
        // currentDialog so dismissDialogs closes it.
        alertDialog?.hide()
        val selector = StringRules.findSelector(activity, AppConfigHolder.appConfig, videoURL)
        val loginCallback = LoginRequiredAlert(activity, this, selector, videoURL)
        currentDialog = DialogHelper.showDialog(activity, null, loginCallback)
    }

    /**
     * Shows the unsupported YouTube message for the URL.
     */
    fun showYoutubeError(url: String?) {
        // The file list and URL field are emptied. Clearing the field also keeps the same-URL
        // check in showDownloadDialog from matching this link.
        downloadInputView?.setFileList(ArrayList())
        downloadInputView?.etDownloadURL?.setText("")
        DownloadToasts.show(R.string.error_unsupported_youtube_video, Toast.LENGTH_SHORT, context)
        // The info line shows the rejected URL above the message, separated by a blank line.
        val msg = url + "\n\n" + getDisplayContext().getString(R.string.error_unsupported_youtube_video)
        downloadInputView?.tvFileInfo?.text = msg
    }

    /**
     * Finds the download storage folder path.
     */
    fun getDownloadLocation(): String {
        // Falls back to the system download directory when no location is stored.
        return preferences.get().getString(
            context.getString(R.string.pref_key_download_location),
            FileUtils.getDownloadDirectory().absolutePath
        )!!
    }

    /**
     * Builds a FileInfo from a media file and its children.
     */
    fun buildFileInfo(mediaFile: MediaFile, parentTitle: String?): FileInfo {
        // The MIME type comes from the media file, then from the title's extension, then from the
        // name guessed from the media URL. A step that finds nothing ends as an empty string.
        var mimeType = mediaFile.mimeType
        if (mimeType.isEmpty()) {
            val fileName = File(mediaFile.title).extension
            mimeType = when {
                fileName.isNotEmpty() -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName)
                mediaFile.mediaUrl != null -> {
                    val guessed = URLUtil.guessFileName(mediaFile.mediaUrl, null, null)
                    val ext = if (guessed.isNotEmpty()) File(guessed).extension else ""
                    if (ext.isNotEmpty()) MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) else ""
                }
                else -> ""
            } ?: ""
        }

        // Resolve the child index matching the preferred resolution
        var resolutionChoice = 0
        // Used only when there are children and the prefReso config flag is on. Children with
        // heights 360, 1080 and 720 and a preferred height of 700 sort to 360, 720, 1080; the
        // first at least 700 is 720, whose index in the unsorted list is 2. If none is tall
        // enough, or no preference is stored, the choice stays 0.
        if (!mediaFile.children.isNullOrEmpty() && AppConfigHolder.appConfig.prefReso) {
            mediaFile.children?.let { children ->
                val prefH = preferences.get().getInt("prefer_resolution_height", 0)
                if (prefH != 0) {
                    val found = children.sortedBy { it.dimensions.height }
                        .firstOrNull { it.dimensions.height >= prefH }
                    if (found != null) {
                        resolutionChoice = children.indexOf(found)
                    }
                }
            }
        }

        // Without a media URL the thumbnail URL is downloaded. The result is downloadable unless
        // it is a YouTube or embedded file. Master files use the chosen child's thumbnail, images
        // are flagged by an image/ MIME prefix, and children are built recursively with the same
        // parentTitle.
        val targetUrl = if (mediaFile.mediaUrl.isNullOrEmpty()) mediaFile.thumbUrl else mediaFile.mediaUrl!!

        val targetFile = File(mediaFile.title)
        val extension = targetFile.extension
        val displayName: String

        if (extension.isNotEmpty()) {
            var baseName = targetFile.nameWithoutExtension
            // Names are cut to 50 characters before sanitizing, so a 60-character base keeps its
            // first 50; the extension is kept whole.
            if (baseName.isNotEmpty()) {
                baseName = if (baseName.length >= 50) baseName.substring(0, 50) else baseName
                baseName = FileUtils.sanitizeFileName(baseName)
            }
            displayName = "$baseName.$extension"
        } else {
            var title = mediaFile.title
            if (title.isNotEmpty()) {
                title = if (title.length >= 50) title.substring(0, 50) else title
                title = FileUtils.sanitizeFileName(title)
            }
            title = title.trim()
            // For a title without an extension, the extension of the name guessed from the URL and
            // MIME type is added unless it begins with htm or is bin or m3u8. "My clip" with a
            // guessed video.mp4 becomes "My clip.mp4", while a guessed index.m3u8 leaves "My
            // clip". An empty title takes the guessed name whole.
            val guessedName = FileNameResolver.guessFileName(targetUrl, null, mimeType)
            val ext = guessedName.substringAfterLast(".").trim()
            displayName = if (title.isNotEmpty()) {
                if (ext.isNotEmpty() &&
                    !ext.startsWith("htm") && !ext.equals("bin", true) && !ext.equals("m3u8", true)) {
                    "$title.$ext"
                } else {
                    title
                }
            } else {
                guessedName
            }
        }

        // Return models
        return FileInfo(
            targetUrl,
            displayName,
            0L,
            !mediaFile.isYoutube && !mediaFile.isEmbedded,
            Dimensions(mediaFile.dimensions.width, mediaFile.dimensions.height),
            if (mediaFile.isMasterFile)
                mediaFile.children?.getOrNull(resolutionChoice)?.thumbUrl ?: mediaFile.thumbUrl
            else mediaFile.thumbUrl,
            displayName,
            mediaFile.parentTitle ?: mediaFile.title,
            parentTitle,
            mimeType,
            mediaFile.resolution,
            mediaFile.id,
            mediaFile.isVideo,
            mimeType.startsWith("image/"),
            mediaFile.isAudio,
            mediaFile.isLiveStream,
            mediaFile.isMasterFile,
            mediaFile.children?.map { buildFileInfo(it, parentTitle) },
            resolutionChoice,
            mediaFile.isYoutube,
            mediaFile.isEmbedded,
            when {
                // The error text is picked in order: the YouTube flag, a media URL shaped like a
                // YouTube video link, an embedded file, a video without a media URL, then a video
                // with an error. A RestrictedVideoException gets a fixed message, other errors use
                // their own message, and null means no error.
                mediaFile.isYoutube -> getDisplayContext().getString(R.string.error_unsupported_youtube_video) + "\nOriginal URL: " + mediaFile.link
                // Matches watch?v=, embed/, v/ and youtu.be links followed by an 11-character id
                // of word characters or dashes.
                mediaFile.mediaUrl?.let { RegexHelper.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$", it) } == true ->
                    getDisplayContext().getString(R.string.error_unsupported_youtube_video) + "\nOriginal URL: " + mediaFile.link
                mediaFile.isEmbedded -> getDisplayContext().getString(R.string.error_unsupported_embededd_video) + "\nOriginal URL: " + mediaFile.link
                mediaFile.isVideo && mediaFile.mediaUrl.isNullOrEmpty() -> context.getString(R.string.error_video_url_not_found)
                mediaFile.isVideo && mediaFile.error != null ->
                    if (mediaFile.error is RestrictedVideoException) getDisplayContext().getString(R.string.error_restricted_video)
                    else mediaFile.error?.message
                else -> null
            },
            mediaFile.regionDownloadable,
            mediaFile.duration,
            mediaFile.error,
            mediaFile.bandwidth,
            mediaFile.mediaOverlayUrl
        )
    }

    /**
     * Returns the dialog's activity while one is open, so strings follow its configuration;
     * otherwise it returns the application context.
     */
    fun getDisplayContext(): Context {
        return activity ?: context
    }

    /**
     * The last folder used by startDownloads, or the system download directory before any
     * download.
     */
    fun getRecentLocation(): String {
        return preferences.get().getString(
            context.getString(R.string.pref_key_download_recent_location),
            FileUtils.getDownloadDirectory().absolutePath
        )!!
    }

    /**
     * Sets metadata information to views.
     */
    fun handleFileInfo(fileInfo: FileInfo): Unit {
        // Without an open dialog the result is dropped.
        val view = downloadInputView ?: return

        val merged = view.addOrMergeFileInfo(fileInfo)
        // Entries with children, or with no URL, need no further lookup: they are marked fetched
        // and their row is refreshed. All others go to the downloader.
        if (merged.hasChildren() || merged.url.isEmpty()) {
            merged.setFetched(true)

            // Find array index to refresh
            val adapter = view.adapter
            var index = -1
            // The row is found by URL or by a shared non-null dataUid; when no row matches, index
            // stays -1.
            for (i in 0 until adapter.itemCount) {
                val itemAdapter = view.adapter.getItem(i) as FileInfo?
                if (itemAdapter?.url == merged.url || (itemAdapter?.dataUid != null && itemAdapter.dataUid == merged.dataUid)) {
                    index = i
                    break
                }
            }

            if (view.adapter.getItem(index) as FileInfo? != null) {
                view.adapter.notifyItemChanged(index)
            }

            // The info line then shows the current file count, and the hint is shown again.
            view.tvFileInfo.text = getDisplayContext().getString(R.string.message_file_info, view.fileCount)
            view.findViewById<View>(R.id.tvHint)?.visibility = View.VISIBLE
        } else {
            // Ask the downloader to fetch the file info
            val downloadManager = downloader.get() as DownloaderImpl
            // The shared handler is installed before the command is sent. The command is keyed by
            // dataUid, or by the URL when there is none.
            downloadManager.cancelJob = fileInfoListener
            val request = EnqueueCommand(fileInfo.url, fileInfo.dataUid ?: fileInfo.url)
            (downloader.get() as DownloaderImpl).handleCommand(request)
        }
    }

    fun updateLoginButton(isLoggedIn: Boolean) {
        // Without an open dialog the button is not found and only the flag changes. Before
        // showDownloadDialog has created a flag, only the text changes.
        val button = downloadInputView?.findViewById<TextView>(R.id.btnLogin)
        button?.text = getDisplayContext().getString(if (isLoggedIn) R.string.btn_logout else R.string.btn_login)
        loginState?.element = isLoggedIn
    }

    /**
     * Counts a significant action and shows the rating dialog when it is due.
     */
    fun showRatingDialogIfNeeded(activity: FragmentActivity?) {
        val contextRef = context
        val pref = PreferenceManager.getDefaultSharedPreferences(contextRef)
        // Every call counts one significant action, even when no dialog can be shown.
        val currentSigActions = pref.getInt("KEY_SIGNIFICANT_ACTION_COUNT", 0) + 1
        pref.edit().putInt("KEY_SIGNIFICANT_ACTION_COUNT", currentSigActions).apply()

        val onFinished = RatingFinishedCallback(this, activity)
        // Without an activity only the count is updated.
        if (activity != null) {
            val ratingPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val launchCount = ratingPrefs.getInt("KEY_LAUNCH_COUNT", 0)
            val actionCount = ratingPrefs.getInt("KEY_SIGNIFICANT_ACTION_COUNT", 0)
            val rateNever = ratingPrefs.getBoolean("KEY_RATE_NEVER", false)
            val rateDone = ratingPrefs.getBoolean("KEY_RATE_DONE", false)
            val config = AppConfigHolder.appConfig
            ratingPrefs.getInt("KEY_RATE_APP_VERSION", 0)
            val forceCount = ratingPrefs.getInt("KEY_RATE_FORCE_COUNT", 0)
            // forceMax falls back to 2 for a negative config value, and skipInterval to 2 days for
            // a non-positive one. For example, 3 configured days give 3 × 86,400,000 = 259,200,000
            // ms.
            val forceMax = if (config.forceRatingMax >= 0) config.forceRatingMax else 2
            val skipInterval = (if (config.forceRatingSkips > 0) config.forceRatingSkips else 2).toLong() * 24 * 60 * 60 * 1000
            val lastRequest = ratingPrefs.getLong("KEY_RATE_REQUEST_DATE", 0L)
            // A forced prompt needs forceRating on, fewer forced prompts than forceMax, and more
            // than skipInterval since the stored request date.
            val forced = config.forceRating && forceCount < forceMax && Date().time - lastRequest > skipInterval

            // Otherwise the dialog needs both counters at their thresholds and no earlier rating
            // or refusal. With launchMax 5 and actionMax 3, 6 launches but only 2 actions end in
            // onFinished(false).
            if (!forced && (launchCount < config.launchMax || actionCount < config.actionMax || rateDone || rateNever)) {
                onFinished.invoke(false)
            } else {
                // Both counters restart from zero once a prompt is due.
                val editor = ratingPrefs.edit().putInt("KEY_LAUNCH_COUNT", 0)
                    .putInt("KEY_SIGNIFICANT_ACTION_COUNT", 0)
                if (forced) {
                    val newForceCount = forceCount + 1
                    editor.putInt("KEY_RATE_FORCE_COUNT", newForceCount)
                    // At the forced maximum the count resets and the request date moves to the
                    // start of today, so the next forced prompt waits skipInterval from that
                    // point.
                    if (newForceCount >= forceMax) {
                        // Restart the forced rating period from today's midnight
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        editor.putLong("KEY_RATE_REQUEST_DATE", calendar.time.time)
                            .putInt("KEY_RATE_FORCE_COUNT", 0)
                    }
                }
                editor.apply()

                // The counters are saved before this check, so a prompt that comes due while the
                // activity is closing is still used up.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialogConfig = AppConfigHolder.appConfig
                    val dialogPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
                    val builder = AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                    builder.setCancelable(false)
                    builder.setView(LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null, false))
                    // Titles, messages and positive button texts come from the config's lists
                    // through RatingHelper.pickRandom, with the app strings as fallback. review5
                    // swaps in the five-star and four-star labels.
                    builder.setTitle(RatingHelper.pickRandom(dialogConfig.reviewTitles, activity.getString(R.string.rating_title)))
                    val message = if (dialogConfig.reviewMsg) {
                        RatingHelper.pickRandom(dialogConfig.reviewMessages, activity.getString(R.string.rating_message))
                    } else {
                        activity.getString(R.string.rating_message)
                    }
                    builder.setMessage(message)
                    val positiveText = if (dialogConfig.review5) {
                        activity.getString(R.string.btn_review_5)
                    } else {
                        RatingHelper.pickRandom(dialogConfig.reviewButtons, activity.getString(R.string.btn_review))
                    }
                    builder.setPositiveButton(positiveText, ClickActionListener(activity, onFinished))
                    // All three buttons lead to the same onFinished callback.
                    builder.setNeutralButton(R.string.btn_later, CallbackClickListener(onFinished, 0))
                    builder.setNegativeButton(
                        if (dialogConfig.review5) R.string.btn_review_4 else R.string.btn_share_app,
                        RatingClickListener(activity, dialogConfig, dialogPrefs, onFinished)
                    )
                    builder.setOnDismissListener(AdDismissListener())
                    builder.show()
                    // The flag is set only after the dialog has been shown.
                    RatingHelper.ratingDialogShown = true
                }
            }
        }
    }

    /** The context for texts: the dialog's activity while it is open, else the application. */
    val displayContext: Context
        /**
         * JvmName gives this getter the JVM name displayContext, so it does not clash with the
         * getDisplayContext function.
         */
        @JvmName("displayContext") get() = getDisplayContext()

    /** The application context the controller was built with. */
    val appContext: Context
        get() = context

    /** Reports a fetch error through the app's error report. */
    val errorReport: ErrorReporter
        get() = ErrorReporter()

    class ErrorReporter {
        // Each report goes straight to ErrorReportKt.reportException. A new reporter is made on
        // every errorReport access, and it holds no state.
        fun report(e: Exception) = ErrorReportKt.reportException(e)
    }

    /** Shows fragments over the main content of the dialog's activity (or the app context). */
    val navigator: Provider<app.ui.list.Navigator>
        get() = Provider { app.ui.list.Navigator(activity ?: context) }
}
