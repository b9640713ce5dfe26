// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** The sources in order, as one stream of sources (kind 1). */
public final class m_2 extends Observable<Object> {
    public final Iterable sources;
    public final int kind;

    public m_2(Iterable sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromIterable((Iterable<Object>) sources).subscribe(observer);
    }
}
