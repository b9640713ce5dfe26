/*
 * Forwards each boolean visibility change straight to the holder's setVisible.
 */
package com.quatera.lib.view

import kotlin.Function1
import kotlin.jvm.internal.Lambda

class VisibilityCallback(private val holder: AdViewHolder) :
    Lambda<Unit>(1), Function1<Boolean, Unit>, AdViewListener {
    override fun invoke(p1: Boolean) {
        holder.setVisible(p1)
    }
}
