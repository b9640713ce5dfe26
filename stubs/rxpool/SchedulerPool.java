// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package rxpool;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.WorkScheduler;

public final class SchedulerPool {
    public static final WorkScheduler computation = new WorkScheduler(Schedulers.computation());
    public static final WorkScheduler io = new WorkScheduler(Schedulers.io());

    private SchedulerPool() {
    }
}
