// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class u11 implements java.util.concurrent.Executor {
    private final java.util.concurrent.Executor executor;

    public u11(java.util.concurrent.Executor executor, j11 future) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
