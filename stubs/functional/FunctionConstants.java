// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package functional;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class FunctionConstants {
    public static final Function IDENTITY = Functions.identity();

    private FunctionConstants() {
    }
}
