package com.code.app.utils;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports false to the optional DownloadCallback. Any other kind requires callback to be a
 * c_2, which is passed on with the click.
 */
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
                Function1 listener = (Function1) this.callback;
                if (listener != null) listener.invoke(false);
                break;
            default:
                // Other kinds were the push SDK's own permission prompt (no app caller).
                break;
        }
    }
}
