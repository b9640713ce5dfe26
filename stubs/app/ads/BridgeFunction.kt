// Stand-in for a shrunk Chartboost SDK internal (the native bridge's function names, in AdScreen's dispatch order) that app/ads/AdScreen.java uses.
package app.ads

enum class BridgeFunction(@JvmField val functionName: String) {
    PARAMETERS("parameters"),
    MAX_SIZE("maxSize"),
    SCREEN_SIZE("screenSize"),
    CURRENT_POSITION("currentPosition"),
    DEFAULT_POSITION("defaultPosition"),
    ORIENTATION_PROPERTIES("orientationProperties"),
    SHOW_TOAST("showToast"),
    CLOSE_WEB_VIEW("closeWebView"),
    RELOAD_PAGE("reloadPage"),
    GO_BACK("goBack"),
    SCROLL_PAGE("scrollPage"),
    CLEAR_CACHE("clearCache"),
    RESET_STATE("resetState"),
    SET_TITLE("setTitle"),
    SET_VISIBILITY("setVisibility"),
    REFRESH_LAYOUT("refreshLayout"),
    ERROR_MAPPER("errorMapper"),
    SET_BACKGROUND("setBackground"),
    SET_ORIENTATION("setOrientation"),
    SET_ZOOM("setZoom"),
    SET_COOKIE("setCookie"),
    SET_USER_AGENT("setUserAgent"),
    PAUSE_MEDIA("pauseMedia"),
    RESUME_MEDIA("resumeMedia"),
    STOP_LOADING("stopLoading"),
    CLEAR_HISTORY("clearHistory"),
    SHARE_CONTENT("shareContent"),
    PRINT_PAGE("printPage"),
    SAVE_STATE("saveState"),
    SET_DOWNLOAD_PATH("setDownloadPath"),
    SET_LOCALE("setLocale"),
    VIBRATE("vibrate"),
    REQUEST_PERMISSION("requestPermission"),
    DISMISS_DIALOG("dismissDialog");

    companion object {
        @JvmField
        val byName: Map<String, BridgeFunction> = values().associateBy { it.functionName }
    }
}
