// Stand-in for a shrunk Retrofit (ExecutorCallbackCall) internal that uj/DownloadItem.java uses.
package retrofit2;

public class m_2 implements c0_2 {
    public final java.util.concurrent.Executor callbackExecutor;
    public final c0_2 delegate;

    public m_2(java.util.concurrent.Executor callbackExecutor, c0_2 delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    /** The wrapped call's cancel state (app/init/DispatchRunnable.java). */
    public final Canceled c = new Canceled();

    public static final class Canceled {
        public boolean l() {
            return false;
        }
    }
}
