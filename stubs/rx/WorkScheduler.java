// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package rx;

import io.reactivex.rxjava3.core.Scheduler;

/** A scheduler handing its work to delegate. */
public class WorkScheduler extends Scheduler {
    public final Scheduler delegate;

    public WorkScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
