package com.code.app.view.more

/** A More row, under the name the menu listener casts to. */
typealias MenuItem = MoreItem
