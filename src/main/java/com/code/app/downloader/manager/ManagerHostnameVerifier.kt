package com.code.app.downloader.manager

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * A hostname verifier that accepts hosts matching an entry of the configured trusted hosts. All
 * other hosts go through OkHttp's standard hostname verification.
 */
class ManagerHostnameVerifier(val manager: DownloadManager2) : HostnameVerifier {

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        val host = hostname!!
        manager.config.trustedHosts()?.forEach { trustedHost ->
            if (host.equals(trustedHost, ignoreCase = true) ||
                host.endsWith(".$trustedHost", ignoreCase = true)) {
                return true
            }
        }

        return OkHostnameVerifier.verify(host, session!!)
    }
}
