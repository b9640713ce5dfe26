package crypto

import app.util4.AppHelper

/** Decrypts a selector's encrypted text: the same decryption as AppHelper.decryptAes. */
object StringCipher {
    @JvmStatic
    fun decrypt(text: String, password: String?, salt: String?): String = AppHelper.decryptAes(text, password, salt)
}
