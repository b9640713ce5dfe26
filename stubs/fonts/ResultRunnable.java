// Stand-in for a shrunk AndroidX core (font request) internal that app/network/TaggedHolder.java uses.
package fonts;

import listeners.ResultCallback;

/** Hands a fetched result to the callback on the handler's thread. */
public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final ResultCallback callback;
    public final Object value;
    public final int kind;

    public ResultRunnable(Object owner, ResultCallback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onResult(value);
    }
}
