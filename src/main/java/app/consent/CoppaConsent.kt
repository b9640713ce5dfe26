/*
 * Wraps the under-age flag as the "coppa" consent entry, read back as a Boolean.
 */
package app.consent

class CoppaConsent(userBelowAge: Boolean) : ConsentOption() {

    init {
        key = "coppa"
        content = userBelowAge
    }

    override fun getValue(): Boolean {
        return content as Boolean
    }
}
