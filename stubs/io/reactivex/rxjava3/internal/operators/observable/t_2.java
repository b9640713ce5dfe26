// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

/** kind 0: map(source, (Function) arg); kind 1: subscribeOn(source, (Scheduler) arg). */
public final class t_2 extends Observable<Object> {
    public final Observable<Object> source;
    public final Object arg;
    public final int kind;

    public t_2(Observable source, Object arg, int kind) {
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (kind == 0) {
            Function mapper = (Function) arg;
            source.map(v -> mapper.apply(v)).subscribe(observer);
        } else {
            source.subscribeOn((Scheduler) arg).subscribe(observer);
        }
    }
}
