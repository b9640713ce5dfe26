package com.code.domain.logic.model

/** Read access to the app's bundled key/value assets. */
interface AppAssets {
    fun getInt(key: String): Int?

    fun getString(key: String): String?

    fun getAll(): HashMap<String, String>
}
