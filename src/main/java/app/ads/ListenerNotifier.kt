package app.ads

import assets.MediaAsset

/**
 * Calls [DownloadListener.onDownloadSuccess] on the given listener with the URL and
 * file name of [event] together with [listenerData].
 */
class ListenerNotifier(
    private val event: DownloadRequest,
    private val listenerData: MediaAsset
) : (Any) -> Any {
    /**
     * listenerData is passed through unchanged; target must be a DownloadListener, or the cast
     * throws.
     */
    override fun invoke(target: Any): Any {
        (target as DownloadListener).onDownloadSuccess(event.url(), event.fileName(), listenerData)
        return Unit
    }
}
