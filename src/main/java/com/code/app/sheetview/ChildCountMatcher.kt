/*
 * Matches only the child at index childCount - 2; with childCount 5 that is index 3.
 */
package com.code.app.sheetview

import android.view.View
import kotlin.jvm.internal.Lambda

class ChildCountMatcher(private val childCount: Int) : Lambda<Boolean>(2), (Int, View) -> Boolean {
    override fun invoke(index: Int, view: View): Boolean {
        return index == childCount-2
    }
}
