// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package observables;

public final class StreamDefaults {
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private StreamDefaults() {
    }
}
