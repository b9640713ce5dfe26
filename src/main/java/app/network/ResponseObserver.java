package app.network;

import com.google.android.gms.internal.ads.qb_2;

import common.StringRules;

import disposables.Disposable;

import errors.CompositeError;

import retrofit2.u0_2;

import rx.RxObserver;

/**
 * Turns every response or error into an onNext value for the delegate, so the delegate only sees
 * an error if its own handling throws.
 */
public final class ResponseObserver implements RxObserver {
    public final RxObserver delegate;

    public ResponseObserver(RxObserver rxObserver) {
        this.delegate = rxObserver;
    }

    @Override // rx.RxObserver
    public final void a() {
        this.delegate.a();
    }

    @Override // rx.RxObserver
    public final void b(Object obj) {
        u0_2 response = (u0_2) obj;
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        // Kind 0 with the response in first and no error.
        TaggedHolder cVar = new TaggedHolder(response, null, 0);
        this.delegate.b(cVar);
    }

    @Override // rx.RxObserver
    public final void f(Disposable disposable) {
        this.delegate.f(disposable);
    }

    @Override // rx.RxObserver
    public final void onError(Throwable th) {
        RxObserver rxObserver = this.delegate;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            // The error goes in second with a null response, and completion follows it.
            rxObserver.b(new TaggedHolder(null, th, 0));
        } catch (Throwable th2) {
            // If the delegate throws, it gets onError. If onError throws too, both errors are
            // combined and passed to StringRules.y.
            try {
                rxObserver.onError(th2);
            } catch (Throwable th3) {
                qb_2.A(th3);
                StringRules.y(new CompositeError(th2, th3));
            }
            return;
        }
        rxObserver.a();
    }
}
