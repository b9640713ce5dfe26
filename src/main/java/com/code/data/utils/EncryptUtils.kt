package com.code.data.utils

import app.util4.AppHelper

/** The key store of the app's hidden strings: the key itself lives in the native library "sa". */
object EncryptUtils {

    /** The key the native library holds for the selectors' scripts. */
    @JvmStatic
    external fun getEncK(): String

    /** Decrypts [cypher] with the given key and salt, as AppHelper.decryptAes does. */
    @JvmStatic
    fun decryptAes(cypher: String, key: String?, iv: String?): String =
        AppHelper.decryptAes(cypher, key, iv)
}
