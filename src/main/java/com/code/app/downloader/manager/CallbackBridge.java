package com.code.app.downloader.manager;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;
import kotlin.jvm.functions.Function3;

/**
 * Type 0 forwards a successful response as (content, length, null). Any other type forwards a
 * Error as (null, 0, throwable).
 */
public final class CallbackBridge implements Func {
    public final int type;
    public final Function3 callback;

    public CallbackBridge(Function3 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0: {
                Downloader.Response response = (Downloader.Response) obj;
                Function3 threeArgCallback = this.callback;
                Long length = response.getContentLength();
                threeArgCallback.invoke(response.getResponseHeaders(), length, null);
                return;
            }
            default: {
                Error error = (Error) obj;
                Function3 threeArgCallback = this.callback;
                threeArgCallback.invoke(null, 0L, error.getThrowable());
                return;
            }
        }
    }
}
