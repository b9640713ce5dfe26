/*
 * Callback that receives load parameters together with a one-argument Kotlin function value.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

public interface LoadCallback {
    void onLoaded(LoadParams params, Function1 downloadCallback);
}
