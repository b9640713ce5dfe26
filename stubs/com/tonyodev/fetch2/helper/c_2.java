// Stand-in for a shrunk Fetch2 (network change task) internal that connectivity/ConnectivityMonitor.kt uses.
package com.tonyodev.fetch2.helper;

public class c_2 implements Runnable {
    public final Object listener;

    public c_2(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
