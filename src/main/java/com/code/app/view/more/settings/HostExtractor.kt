/*
 * Returns a URL's host, or the input itself when no host is parsed.
 */
package com.code.app.view.more.settings

import android.net.Uri

object HostExtractor : (String) -> String {

    override fun invoke(url: String): String {
        return try { Uri.parse(url).host } catch (ignored: Throwable) { null } ?: url
    }
}
