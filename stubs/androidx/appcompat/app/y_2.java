// Stand-in for a shrunk WorkManager (direct executor) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.appcompat.app;

public class y_2 implements java.util.concurrent.Executor {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
