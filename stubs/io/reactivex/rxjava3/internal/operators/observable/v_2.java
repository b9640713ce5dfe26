// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.c_2;

/** observeOn(source, scheduler, delayError false, bufferSize); e(consumer) subscribes. */
public final class v_2 extends Observable<Object> {
    public final Observable<Object> source;
    public final Scheduler scheduler;
    public final int bufferSize;

    public v_2(Observable source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.observeOn(scheduler, false, bufferSize).subscribe(observer);
    }

    public c_2 e(Consumer consumer) {
        return new c_2(subscribe(consumer));
    }
}
