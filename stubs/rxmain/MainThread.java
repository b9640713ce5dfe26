// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package rxmain;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rx.WorkScheduler;

public final class MainThread {
    private static final WorkScheduler MAIN = new WorkScheduler(AndroidSchedulers.mainThread());

    private MainThread() {
    }

    public static WorkScheduler scheduler() {
        return MAIN;
    }
}
