// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** concatMap over source with mapper. */
public final class g_2 extends Observable<Object> {
    public final Observable<Object> source;
    public final Function mapper;
    public final int bufferSize;

    public g_2(Observable source, Function mapper, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // This stub always uses concatMap's immediate error mode, unlike RxJava's
        // ObservableConcatMap, which also takes an ErrorMode that can delay errors.
        source.concatMap(v -> (ObservableSource<Object>) mapper.apply(v), bufferSize).subscribe(observer);
    }
}
