package app.ads

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Creates a new [CookieManager] using the original-server policy and installs it as the
 * process-wide default [CookieHandler].
 */
object CookieSetup : () -> Any {
    override fun invoke(): Any {
        val manager = CookieManager()
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        // Replaces any default handler already installed for the whole process; every call
        // installs another manager.
        CookieHandler.setDefault(manager)
        return Unit
    }
}
