/*
 * Dialog button listener that branches on a kind code set at construction: kind 0 tells a stored
 * one-argument callback false, and any other kind passes the callback, dialog and button to a
 * static method.
 */
package com.code.app.utils;

import android.content.DialogInterface;

import callback.DownloadCallback;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object callback;

    public CallbackClickListener(Object obj, int kind) {
        this.kind = kind;
        this.callback = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so kind 0 needs a function or null as its callback.
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.callback;
                if (listener != null) listener.invoke(false);
                break;
            default:
                com.onesignal.notifications.internal.registration.impl.b_2.c(
                        (com.onesignal.notifications.internal.registration.impl.c_2) this.callback,
                        dialogInterface, which);
                break;
        }
    }
}
