// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work.impl.workers.shrunk;

public class ConstraintTrackingWorker {
    public v2.j_2 e = new v2.j_2();
    public androidx.work.t_2 f;
    public Object b;
    public final Object c = new Object();
    public volatile boolean d;
    public final android.content.Context context;
    public final androidx.work.g_2 inputData;
    public final java.util.UUID id;

    public ConstraintTrackingWorker(android.content.Context context, androidx.work.g_2 inputData, java.util.UUID id) {
        this.context = context;
        this.inputData = inputData;
        this.id = id;
    }

    public androidx.work.g_2 getInputData() {
        return inputData;
    }

    public androidx.work.impl.shrunk.WorkerFactory getWorkerFactory() {
        return new androidx.work.impl.shrunk.WorkerFactory();
    }

    public android.content.Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public java.util.UUID getId() {
        return id;
    }

    /**
     * Runs each task on the calling thread, unlike WorkManager, whose background executor is a
     * thread pool by default.
     */
    public java.util.concurrent.Executor getBackgroundExecutor() {
        return Runnable::run;
    }
}
