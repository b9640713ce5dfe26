// Stand-in for a shrunk RxJava internal (the Observable base class) that app/media2/ConfigMediaRepository.java and com/code/app/view/download/DownloadTaskFunction.java use.
package lk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

/** An Observable with the shrunk operator names: m subscribeOn, g flatMap, h just. */
public abstract class a_2<T> extends Observable<T> {

    /** subscribeOn(scheduler). */
    public final a_2<T> m(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** flatMap(mapper). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final a_2 g(Function mapper) {
        return wrap(flatMap(mapper));
    }

    /** just(value). */
    public static <T> a_2<T> h(T value) {
        return wrap(Observable.just(value));
    }

    /** The source as an a_2 (itself when it is one). */
    public static <T> a_2<T> wrap(Observable<T> source) {
        if (source instanceof a_2) {
            return (a_2<T>) source;
        }
        return new a_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
