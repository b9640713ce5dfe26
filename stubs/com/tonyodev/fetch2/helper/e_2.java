// Stand-in for a shrunk Fetch2 (PriorityListProcessorImpl) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.tonyodev.fetch2.helper;

public class e_2 {
    public final Downloads d = new Downloads();
    public final Object e0 = new Object();
    public final Core c = new Core();
    public Object Z;
    public final Logger f = new Logger();
    public final Network e = new Network();
    public final Listeners g = new Listeners();
    public long i0 = 500L;
    public com.tonyodev.fetch2.NetworkType f0 = com.tonyodev.fetch2.NetworkType.GLOBAL_OFF;

    public boolean f() {
        return false;
    }

    public void l() {
    }

    public static final class Downloads {
        public boolean f() {
            return false;
        }

        public boolean w(int id) {
            return false;
        }

        public void U(Object download) {
        }
    }

    public static final class Core {
        public Object databaseManager = new com.tonyodev.fetch2.database.h_2();
    }

    public static final class Logger {
        public boolean enabled;

        public String tag() {
            return "fetch2";
        }

        public void debug(String message) {
        }
    }

    public static final class Network {
        public Object context;

        public boolean isNetworkAvailable() {
            return false;
        }
    }

    public static final class Listeners {
        public Object k;
    }
}
