/*
 * Converts a string to java.net.URL and throws MalformedURLException for input it cannot parse.
 */
package app.ads

import java.net.URL

internal object UrlParser : (String) -> URL, lambdas.UnaryCallback<String, URL> {
    override fun invoke(p1: String) = URL(p1)
}
