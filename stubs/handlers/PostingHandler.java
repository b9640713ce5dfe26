// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package handlers;

import android.os.Handler;
import android.os.Looper;

/** A HandlerWrapper over an Android Handler (SystemHandlerWrapper): c(r) posts r. */
public class PostingHandler implements HandlerWrapper {
    public final Handler handler;

    public PostingHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean c(Runnable runnable) {
        return handler.post(runnable);
    }
}
