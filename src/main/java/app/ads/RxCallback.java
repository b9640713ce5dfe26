/*
 * Adapts a Kotlin function to two callback roles. As an emission source it hands the function a
 * result callback wrapping the emitter. As a success callback it passes each value straight to the
 * function. The index selects a case in onSuccess, and both cases invoke the function the same
 * way.
 */
package app.ads;

import android.util.Log;

import checks.Preconditions;
import com.code.domain.logic.utils.EmitterResultCallback;
import kotlin.jvm.functions.Function1;
import reactive.EmissionSource;
import results.SuccessCallback;

public final class RxCallback implements EmissionSource, SuccessCallback {

    public final Function1 executor;
    public final int index;

    public RxCallback(int index, Function1 executor) {
        this.index = index;
        this.executor = executor;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.flowable.c_2 emitter) {
        Function1 function1 = this.executor;
        Preconditions.checkParameterNotNull(function1, "$executor");
        // When emitter.f() returns true, the function is not invoked.
        if (emitter.f()) {
            return;
        }
        try {
            // An exception from the function goes to emitter.g unless f() now returns true. If
            // that hand-off itself throws, the function's original exception is logged under the
            // "RxUtils" tag.
            function1.invoke(new EmitterResultCallback(emitter));
        } catch (Throwable th) {
            try {
                if (!emitter.f()) {
                    emitter.g(th);
                }
            } catch (Throwable th2) {
                Log.e("RxUtils", th.getMessage(), th);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                Function1 function1 = this.executor;
                Preconditions.checkParameterNotNull(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.executor;
                Preconditions.checkParameterNotNull(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
