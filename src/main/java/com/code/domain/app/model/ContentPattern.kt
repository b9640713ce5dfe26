package com.code.domain.app.model

/** Regular expressions from the remote config that pick post ids and links out of a site's URLs. */
data class ContentPattern(
    var patPostId: String? = null,
    var patPostIdLevel2: String? = null,
    var patShortUrl: String? = null,
    var patDirUrl: String? = null,
    var patExtra: Map<String, String>? = null
)
