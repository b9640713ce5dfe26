// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package rxdispose;

import io.reactivex.rxjava3.disposables.Disposable;

public final class Disposal {
    private Disposal() {
    }

    public static boolean dispose(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) return false;
        disposable.dispose();
        return true;
    }
}
