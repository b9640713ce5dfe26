/*
 * Adapts a fetch result callback to a three-argument callback. Type 0 treats the result as content
 * and passes its content, its length and a null error; any other type treats it as an error and
 * passes null, zero and the error's throwable.
 */
package com.code.app.downloader.manager;

import fetchapi.FetchError;
import fetchcore.ContentResponse;
import fetchcore.ResultCallback;
import functions.ThreeArgCallback;

public final class CallbackBridge implements ResultCallback {
    /**
     * Fixed at construction and decides how every result is cast; a result of the other kind fails
     * the cast with ClassCastException.
     */
    public final int type;
    public final ThreeArgCallback callback;

    public CallbackBridge(ThreeArgCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                ContentResponse response = (ContentResponse) obj;
                ThreeArgCallback threeArgCallback = this.callback;
                Long length = response.length;
                threeArgCallback.invoke(response.content, length, null);
                return;
            }
            default: {
                FetchError error = (FetchError) obj;
                ThreeArgCallback threeArgCallback = this.callback;
                threeArgCallback.invoke(null, 0L, error.getThrowable());
                return;
            }
        }
    }
}
