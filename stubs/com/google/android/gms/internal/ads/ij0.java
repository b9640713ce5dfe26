// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class ij0 implements tasks.ResultListener {
    /** The owner told of the result (app/cast: the connection controller) and which call it was. */
    public Object owner;
    public int kind;
    public tasks.PendingResult last;
    public ij0() {
    }

    public ij0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Keeps the finished call (app/cast's completion listener; with no cast device it has failed). */
    @Override
    public void onComplete(tasks.PendingResult task) {
        this.last = task;
    }
}
