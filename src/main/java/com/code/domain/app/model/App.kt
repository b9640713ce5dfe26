package com.code.domain.app.model

/** An entry of the "more apps" list in the remote config. */
data class App(
    var name: String? = null,
    var description: String? = null,
    var socialContext: String? = null,
    var imageUrl: String? = null,
    var excludes: List<String>? = null
)
