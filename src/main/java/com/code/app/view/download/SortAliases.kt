package com.code.app.view.download

/** The names the Kotlin sheets use for the list's sort key and direction. */
typealias SortBy = SortField
typealias OrderBy = SortDirection
typealias SortOrder = SortDirection
