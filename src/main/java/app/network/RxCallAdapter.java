package app.network;

import io.reactivex.rxjava3.internal.operators.flowable.j0_2;
import io.reactivex.rxjava3.internal.operators.flowable.n_2;
import io.reactivex.rxjava3.internal.operators.observable.o_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;
import io.reactivex.rxjava3.internal.operators.observable.z_2;

import java.lang.reflect.Type;

import retrofit2.c0_2;

import rx.RxSingle;

/**
 * The flags are tested in a fixed order, and the first true flag decides the returned type.
 */
public final class RxCallAdapter implements retrofit2.e_2 {
    public final Type responseType;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isCompletable;
    public final boolean isSingle;
    public final boolean isObservable;

    public RxCallAdapter(Type type, boolean z2, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14) {
        this.responseType = type;
        this.isFlowable = z2;
        this.isMaybe = z10;
        this.isResult = z11;
        this.isCompletable = z12;
        this.isSingle = z13;
        this.isObservable = z14;
    }

    @Override // retrofit2.e_2
    public final Type a() {
        return this.responseType;
    }

    @Override // retrofit2.e_2
    public final Object c(c0_2 call) {
        RxSingle callExecuteObservable = new CallObservable(call);
        // Flowable takes precedence over maybe. Both wrap the same call source, using modes 1 and
        // 0.
        if (this.isFlowable) {
            callExecuteObservable = new DownloadItem(callExecuteObservable, 1);
        } else if (this.isMaybe) {
            callExecuteObservable = new DownloadItem(callExecuteObservable, 0);
        }
        if (this.isResult) {
            n_2 source = new n_2(callExecuteObservable, 1);
            return new j0_2(source, null, 4);
        } else if (this.isCompletable) {
            return new z_2();
        } else {
            if (this.isSingle) {
                return new y_2();
            }
            if (this.isObservable) {
                return new o_2();
            }
            // With no flag set, the bare call source is returned.
            return callExecuteObservable;
        }
    }
}
