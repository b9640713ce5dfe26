// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package io.reactivex.rxjava3.internal.observers;

import io.reactivex.rxjava3.disposables.Disposable;

/** A subscription (the lambda observer's disposable). */
public final class c_2 implements Disposable {
    public final Disposable upstream;

    public c_2(Disposable upstream) {
        this.upstream = upstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
