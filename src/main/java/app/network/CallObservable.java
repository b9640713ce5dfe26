/*
 * Adapts one Retrofit call to an Observable that emits a single response. Each subscription clones
 * the call, runs it blocking, then emits the response and completes, or reports the failure once.
 */
package app.network;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

/** Runs a copy of the call on the subscribing thread and emits its one response; disposing cancels it. */
public final class CallObservable<T> extends Observable<Response<T>> {
    private final Call<T> originalCall;

    public CallObservable(Call<T> call) {
        this.originalCall = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit call can execute only once, so each subscriber runs its own clone and the
        // stored call stays fresh for later subscriptions.
        Call<T> call = originalCall.clone();
        Disposable disposable = Disposable.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        // The observer may dispose from inside onSubscribe; in that case the request is never
        // started.
        if (disposable.isDisposed()) {
            return;
        }
        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete, so an exception thrown by onComplete goes to the global
                // handler instead of a second terminal event.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // When onError itself throws, both failures go to the global handler together,
                    // since the observer can take no more events.
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }
}
