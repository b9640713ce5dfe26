// Stand-in for a shrunk AndroidX core (font request) internal that app/network/TaggedHolder.java uses.
package posts;

import listeners.ResultCallback;

/** Hands a failed request's code to the callback on the handler's thread. */
public final class ErrorCodeRunnable implements Runnable {
    public final Object owner;
    public final ResultCallback callback;
    public final int code;
    public final int extra;
    public final int kind;

    public ErrorCodeRunnable(Object owner, ResultCallback callback, int code, int extra, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.code = code;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onError(code);
    }
}
