/*
 * Turns a Retrofit Call into an RxJava stream whose shape is set by six boolean flags fixed at
 * construction. adapt starts from a CallObservable over the call and may wrap it in a
 * DownloadItem. It then converts the stream according to the first output flag that is set. With
 * none of those flags set, the Observable itself is returned.
 */
package app.network;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RxCallAdapter implements CallAdapter {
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

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        Observable callExecuteObservable = new CallObservable(call);
        // isFlowable takes precedence over isMaybe; the wrapper gets 1 or 0 respectively.
        if (this.isFlowable) {
            callExecuteObservable = new DownloadItem(callExecuteObservable, 1);
        } else if (this.isMaybe) {
            callExecuteObservable = new DownloadItem(callExecuteObservable, 0);
        }
        if (this.isResult) {
            // LATEST keeps only the newest pending item when the subscriber requests items more
            // slowly than they arrive.
            return callExecuteObservable.toFlowable(BackpressureStrategy.LATEST);
        } else if (this.isCompletable) {
            return callExecuteObservable.singleOrError();
        } else {
            if (this.isSingle) {
                return callExecuteObservable.singleElement();
            }
            if (this.isObservable) {
                return callExecuteObservable.ignoreElements();
            }
            return callExecuteObservable;
        }
    }
}
