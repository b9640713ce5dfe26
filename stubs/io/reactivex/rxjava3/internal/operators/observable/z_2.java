// Stand-in for a shrunk RxJava internal (ObservableFromCallable) that app/media2/ConfigMediaRepository.java and com/code/app/view/download/DownloadTaskFunction.java use.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.Callable;

/** Observable.fromCallable under its shrunk name: i(callable). */
public final class z_2<T> extends lk.a_2<T> {
    public final Callable<? extends T> callable;

    public z_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    public static <T> z_2<T> i(Callable<? extends T> callable) {
        return new z_2<>(callable);
    }

    /** The same for a Kotlin () -> T (PinShortUrlResolver, ScrapeTask). */
    public static <T> z_2<T> i(kotlin.jvm.functions.Function0<? extends T> function) {
        return new z_2<T>(function::invoke);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
