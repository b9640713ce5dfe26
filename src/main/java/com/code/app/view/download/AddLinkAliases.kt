package com.code.app.view.download

/*
 * The add-link dialog's helpers under the names DownloadController calls them by; each is the
 * class in this package that does that work.
 */

/** The dialog's retry button and the reload icon: re-reads the URL field and fetches again. */
typealias ReloadClickListener = DownloadUrlClickListener

/** Select-all (0), next image (1) and previous image (2) of the file list. */
typealias InputActionClickListener = InputClickListener

/** Opens the download settings from the "network does not match" sheet. */
typealias DownloadSettingsClickListener = OpenSettingsClickListener

/** After storage access was granted for a folder: saves it and starts the downloads. */
internal typealias StoragePermissionCallback = FolderChosenAction

/** The dialog's Close button: dismisses, stops the pending lookup, reports to the caller. */
typealias DialogCloseListener = ClipboardCopyClickListener

/** Runs when the rating prompt is done (or not shown): offers the native ad. */
internal typealias RatingFinishedCallback = ShowAdAction

/** `AppHelper.isRedditKc()`: the build flag (a Boolean property) read with call syntax. */
internal operator fun Boolean.invoke(): Boolean = this

/** A small screen (Android's SMALL size class): the add-link dialog then goes without a title. */
fun app.util4.AppHelper.Companion.isSmallScreen(): Boolean =
    (android.content.res.Resources.getSystem().configuration.screenLayout and
        android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) == android.content.res.Configuration.SCREENLAYOUT_SIZE_SMALL

/** The last URL in a shared or pasted text; null text gives null. */
fun app.util4.AppHelper.Companion.extractLastUrl(text: String?): String? =
    if (text == null) null else app.util4.AppHelper.extractLastUrl(text)

/** The sign-in alert for a URL that may be missing (an empty URL then shows the generic icon). */
fun LoginRequiredAlert(
    activity: androidx.fragment.app.FragmentActivity,
    controller: DownloadController,
    selector: com.code.domain.app.model.ContentSelector?,
    url: String?,
): LoginRequiredAlert = LoginRequiredAlert(activity, controller, selector, url ?: "")

/** After the rating prompt: offers the native ad in the activity; without an activity nothing follows. */
internal fun RatingFinishedCallback(
    controller: DownloadController,
    activity: androidx.fragment.app.FragmentActivity?,
): (Any?) -> Unit = if (activity != null) ShowAdAction(controller, activity) else { _ -> }
