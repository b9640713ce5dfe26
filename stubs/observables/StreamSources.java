// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package observables;

import io.reactivex.rxjava3.core.Observable;

public final class StreamSources {
    private StreamSources() {
    }

    public static Observable just(Object item) {
        return Observable.just(item);
    }
}
