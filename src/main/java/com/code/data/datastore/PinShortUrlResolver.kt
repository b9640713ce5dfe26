/*
 * Expands short links: when the selector's short-URL pattern (default ".*(pin.it).*") captures
 * group 1, the URL is resolved through the repository, and any other URL comes back unchanged.
 */
package com.code.data.datastore

import com.code.domain.app.model.ContentSelector
import errors.NoNetworkException

class PinShortUrlResolver(
    private val owner: MediaRepository,
    private val mediaUrl: String,
    private val contentSelector: ContentSelector
) : () -> String {
    override fun invoke(): String {
        val shortUrlPattern = contentSelector.pat?.patShortUrl ?: ".*(pin.it).*"
        // Only short links (pattern group 1 matched) need resolving
        val matchTargetPat = Regex(shortUrlPattern).find(mediaUrl)?.groups?.get(1)
        return if (matchTargetPat != null) {
            try {
                owner.resolveUrl(mediaUrl, contentSelector, 0)
            } catch (e: Throwable) {
                // Host lookup failures are recognised by their message text and rethrown as
                // NoNetworkException, while other errors pass through unchanged.
                if (e.message?.contains("Unable to resolve host") == true) {
                    throw NoNetworkException(e)
                } else {
                    throw e
                }
            }
        } else {
            mediaUrl
        }
    }
}
