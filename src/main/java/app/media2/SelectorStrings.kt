package app.media2

import app.util4.AppHelper

/**
 * A selector string as the media sources use it: [AppHelper.decryptAes] with the given password
 * and salt (null for the app's own key), so "" when it cannot be read.
 */
fun AppHelper.Companion.processToStringValue(text: String, password: String?, salt: String?): String =
    AppHelper.decryptAes(text, password, salt)
