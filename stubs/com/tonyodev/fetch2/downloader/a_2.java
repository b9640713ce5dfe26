// Stand-in for a shrunk Fetch2 (DownloadManagerImpl) internal that app/task/TaskRunner.java uses.
package com.tonyodev.fetch2.downloader;

/**
 * Every method here ignores its arguments: Q only returns a new b_2 whose run does nothing.
 */
public class a_2 {
    public final Object k0 = new Object();
    public final java.util.Map<Integer, b_2> n0 = new java.util.HashMap<>();
    public Object g;
    public final Holder X = new Holder();
    public Object f;
    public Object i0;
    public final Registry h = new Registry();
    public final e_2.Logger d = new e_2.Logger();
    public final Processor h0 = new Processor();
    public android.content.Context f0;
    public String g0;

    public b_2 Q(Object download) {
        return new b_2();
    }

    public void T(Object download) {
    }

    public static final class Holder {
        public Object k;
    }

    public static final class Registry {
        public void c(int id, b_2 downloader) {
        }
    }

    public static final class Processor {
        public void f() {
        }
    }
}
