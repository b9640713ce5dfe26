package app.ads

/**
 * Calls [DownloadListener.onDownloadFinished] on the given listener with the URL and
 * file name of [event], a length of `0` and no extra data.
 */
class ListenerDispatch(private val event: DownloadRequest) : (Any) -> Any {

    /**
     * This always reports a length of 0L with null extra data; target must be a DownloadListener.
     */
    override fun invoke(target: Any): Any {
        (target as DownloadListener).onDownloadFinished(event.url(), event.fileName(), 0L, null)
        return Unit
    }
}
