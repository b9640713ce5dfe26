// Stand-in for a shrunk WorkManager (default thread factory) internal that app/util/android/ShareUtils.kt uses.
package androidx.work;

public class b_2 implements java.util.concurrent.ThreadFactory {
    public final boolean daemon;

    public b_2(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(daemon);
        return thread;
    }
}
