package com.code.app.downloader.hls

import com.code.app.downloader.model.FileInfo

/**
 * Forwards the fetched file info, or the error, to the wrapped callback.
 */
class FetchedCallbackAdapter(
    private val fetchedCallback: (FileInfo?, Throwable?) -> Unit
) : callbacks.TwoArgCallback<FileInfo?, Throwable?, Unit> {
    /**
     * Either argument may be null, and both are passed through unchanged.
     */
    override fun invoke(info: FileInfo?, error: Throwable?) {
        fetchedCallback(info, error)
    }
}
