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

/** A sheet button titled by a string resource that runs onClick (SheetView.addButtonResource does the work). */
fun com.code.app.sheetview.SheetView.addButton(titleRes: Int, icon: Any?, allCaps: Boolean, gravity: Int?, onClick: (android.view.View) -> Unit) =
    addButtonResource(titleRes, icon, allCaps, gravity, onClick)

/* Site rules under the names DownloadController calls on rules.StringRules (the work is lang.StringRules'). */
fun rules.StringRules.contains(url: String, includedServices: String): Boolean =
    lang.StringRules.contains(url, includedServices)

fun rules.StringRules.findSelector(
    context: android.content.Context,
    config: com.code.domain.app.model.AppConfig,
    url: String?,
): com.code.domain.app.model.ContentSelector? = rules.findContentSelector(context, config, url)

fun rules.StringRules.getService(context: android.content.Context, url: String, interactors: Map<*, *>) =
    lang.StringRules.getService(context, url, interactors)

/** The interactors by service, which the fetch picks from. */
val app.interactor.ServiceInteractor.serviceRegistry: Map<*, *>
    get() = activeInteractors

/** The local file path of a download (its downloadFile). */
var com.code.app.downloader.model.DownloadUpdate.downloadLocal: String?
    get() = downloadFile
    set(value) {
        downloadFile = value
    }

/** The engine's record of an update, for the given URL. */
fun com.code.app.downloader.model.DownloadData.CREATOR.fromUpdate(
    update: com.code.app.downloader.model.DownloadUpdate,
    url: String,
): com.code.app.downloader.model.DownloadData =
    com.code.app.downloader.model.DownloadData.CREATOR.fromDownloadUpdate(update, url)

/** The sign-in screen's destroy callback: runs [action] (LoginCheckAction) once the screen closes. */
class SignInClosedCallback(private val action: () -> Unit) : functions.NoArgCallback {
    override fun invoke() = action()
}
