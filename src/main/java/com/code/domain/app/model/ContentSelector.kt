package com.code.domain.app.model

/** A site's scraping rules from the remote config: scripts, watched resources, URL patterns, sign-in and repost settings. */
data class ContentSelector(
    var parser: String = "",
    var ws: String = "",
    var wsjn: String? = null,
    var wr: String = "",
    var cv: String = "",
    var cvEx: String? = null,
    var erls: String = "",
    var bl: ArrayList<String> = ArrayList(),
    var bljn: ArrayList<String> = ArrayList(),
    var useWSPE: Boolean = false,
    var useWSJNPE: Boolean = false,
    var jnpes: List<String>? = null,
    var useUAPC: Boolean = false,
    var allowAds: Boolean = false,
    var wsDla: Long? = null,
    var wsjnDla: Long? = null,
    var vidato: Boolean? = null,
    var pat: ContentPattern? = null,
    var patlv2: Boolean? = null,
    var dlHl: Boolean = false,
    var useIdTit: Boolean = false,
    var rlgnInfo: RequireLoginInfo? = null,
    var rlgnfc: Boolean = false,
    var repostIntent: String? = null,
    var repostAppName: String? = null,
    var repostAppPkg: String? = null,
    var repostAppPkgLite: String? = null,
    var repostSite: String? = null,
    var repostSitePrefer: Boolean = false
)
