package com.code.domain.app.model

/** How a site's sign-in works: where to sign in, which cookies show a signed-in session, which user agent to use. */
data class RequireLoginInfo(
    var rqLgnUrl: String? = null,
    var rqLgnRdUrl: String? = null,
    var rqLgnCDs: List<String> = emptyList(),
    var rqLgnCSgdIPat: String? = null,
    var rqLgnUAPC: Boolean = false,
    var rqLgnDtaWw: Boolean = false
)
