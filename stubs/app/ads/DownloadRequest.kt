// Stand-in for a shrunk Chartboost SDK internal that app/ads (ListenerDispatch.kt, ListenerNotifier.kt) uses.
package app.ads

open class DownloadRequest(private val url: String, private val fileName: String) {
    fun url(): String = url
    fun fileName(): String = fileName
}
