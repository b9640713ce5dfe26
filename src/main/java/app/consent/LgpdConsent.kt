/*
 * Wraps the user's consent flag as the "lgpd" consent entry, read back as a Boolean.
 */
package app.consent

class LgpdConsent(consented: Boolean) : ConsentOption() {

    init {
        key = "lgpd"
        content = consented
    }

    override fun getValue(): Boolean {
        return content as Boolean
    }
}
