package app.ads

import errors.AdListener
import logging.Log2

/**
 * Timeout action for the page load of [owner]. Fires only when [CbView.pageLoaded]
 * is still `false`, then closes the view and reports
 * [AdListener.WEB_VIEW_PAGE_LOAD_TIMEOUT] to the impression tracker.
 */
class LoadTimeoutAction(private val owner: CbView) : () -> Any {

    override fun invoke(): Any {
        // A timeout firing after the page has loaded does nothing.
        if (!owner.pageLoaded) {
            Log2.log("CBViewProtocol", "Webview seems to be taking more time loading the html content, so closing the view.")
            // The view closes even when the tracker is null; only the error report is skipped.
            owner.sendEvent(ViewEvent.TIMEOUT_EVENT, "")
            (owner.viewProtocol.callback as AdUnitRenderer).impressionTracker?.notifyError(AdListener.WEB_VIEW_PAGE_LOAD_TIMEOUT)
        }
        return Unit
    }
}
