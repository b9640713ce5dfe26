// Stand-in for a shrunk Fetch2 (NetworkInfoProvider listener) internal that connectivity/ConnectivityMonitor.kt uses.
package com.tonyodev.fetch2.helper;

public class d_2 {
    public final Listener a = new Listener();

    public static final class Listener {
        public final Handler b = new Handler();
    }

    public static final class Handler {
        public void e(Runnable task) {
            task.run();
        }
    }
}
