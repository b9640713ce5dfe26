package com.quatera.lib.view

import callbacks.DownloadCallback
import kotlin.jvm.internal.Lambda

class VisibilityCallback(private val holder: AdViewHolder) :
    Lambda<Unit>(1), DownloadCallback<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Passes the flag straight to the holder; no visibility state is kept here.
        holder.setVisible(p1)
    }
}
