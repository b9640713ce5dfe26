package com.quatera.lib.provider

import callbacks.DownloadCallback
import callbacks.NoArgCallback
import kotlin.jvm.internal.Lambda

class FinishForwarder(private val onFinished: NoArgCallback<Unit>) :
    Lambda<Unit>(1), DownloadCallback<String?, Unit> {
    /**
     * The error string is dropped, so success and failure signal completion identically.
     */
    override fun invoke(p1: String?) {
        onFinished.invoke()
    }
}
