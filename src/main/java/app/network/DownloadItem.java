/*
 * Wraps an upstream of Retrofit responses and picks the observer by mode. Mode 1 gets
 * ResponseObserver; any other mode gets BodyObserver, which passes on bodies and ends the stream
 * with an HttpException at the first unsuccessful response.
 */
package app.network;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reshapes a stream of responses: mode 1 emits each as a Result, mode 0 emits the body of a
 * successful response and fails with HttpException otherwise.
 */
public final class DownloadItem extends Observable {
    private final Observable upstream;
    private final int mode;

    public DownloadItem(Observable upstream, int mode) {
        this.upstream = upstream;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.upstream.subscribe(this.mode == 1 ? new ResponseObserver(observer) : new BodyObserver(observer));
    }

    static final class BodyObserver implements Observer<Response<Object>> {
        private final Observer<Object> observer;
        /**
         * Set once an unsuccessful response has been turned into onError. After that, the
         * upstream's own completion or error must not reach the downstream, which has already
         * terminated.
         */
        private boolean terminated;

        BodyObserver(Observer<Object> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<Object> response) {
            // isSuccessful covers codes 200 to 299. For example, a 404 response drops its body and
            // becomes HttpException(response).
            if (response.isSuccessful()) {
                observer.onNext(response.body());
                return;
            }
            // Set before onError, so an upstream event that arrives during or after the error
            // delivery is swallowed.
            terminated = true;
            Throwable t = new HttpException(response);
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        @Override
        public void onComplete() {
            // A completion that follows an HTTP error is dropped, because the downstream has
            // already received onError.
            if (!terminated) {
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error after termination cannot go downstream, so it is wrapped with its cause and
            // sent to the global RxJava handler.
            if (!terminated) {
                observer.onError(t);
                return;
            }
            AssertionError broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(t);
            RxJavaPlugins.onError(broken);
        }
    }
}
