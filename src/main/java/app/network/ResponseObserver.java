/*
 * Adapts a stream of Retrofit Response values into a stream of Result values for the wrapped
 * observer. Each response reaches the delegate as Result.response. An upstream error is not passed
 * on as an error; it becomes one Result.error value followed by onComplete. Subscription and
 * completion signals go straight through.
 */
package app.network;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.Response;

public final class ResponseObserver implements Observer {
    public final Observer delegate;

    public ResponseObserver(Observer rxObserver) {
        this.delegate = rxObserver;
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        Response response = (Response) obj;
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        // The response goes in with no error.
        Result cVar = Result.response(response);
        this.delegate.onNext(cVar);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.delegate.onSubscribe(disposable);
    }

    @Override
    public final void onError(Throwable th) {
        Observer rxObserver = this.delegate;
        try {
            // A null error throws inside the try, so the catch below gives the delegate onError
            // with this NullPointerException instead of a Result.
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            rxObserver.onNext(Result.error(th));
        } catch (Throwable th2) {
            // If the delegate throws, it gets onError. If onError throws too, both errors are
            // combined and passed to RxJavaPlugins.onError.
            try {
                rxObserver.onError(th2);
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                RxJavaPlugins.onError(new CompositeException(th2, th3));
            }
            // Returning here skips onComplete, because the delegate has already been ended with
            // onError.
            return;
        }
        rxObserver.onComplete();
    }
}
