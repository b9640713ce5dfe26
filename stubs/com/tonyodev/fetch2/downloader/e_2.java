// Stand-in for a shrunk Fetch2 (ParallelFileDownloaderImpl) internal that app/task/TaskRunner.java uses.
package com.tonyodev.fetch2.downloader;

/**
 * Each method ignores its arguments: d and Client.h return null and the rest do nothing, so
 * nothing is downloaded in this stub.
 */
public class e_2 {
    public Object h;
    public final Client c = new Client();
    public Object w0;
    public volatile boolean f0;
    public volatile boolean e0;
    public boolean k0;
    public final Object r0 = new Object();
    public transfer.SliceOutput u0;
    public long i0;
    public long d;
    public com.tonyodev.fetch2.helper.a_2 g0;
    public Object v0;
    public final Logger e = new Logger();
    public volatile Exception s0;

    public com.tonyodev.fetch2.database.d_2 d() {
        return null;
    }

    public void g() {
    }

    public static final class Client {
        public transfer.ServerResponse h(transfer.ServerRequest request, Object interruptMonitor) {
            return null;
        }

        public void A0(transfer.ServerRequest request) {
        }

        public void C(transfer.ServerResponse response) {
        }
    }

    public static final class Logger {
        public void a(String message) {
        }

        public void b(String message, Throwable error) {
        }
    }
}
