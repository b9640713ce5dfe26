// Stand-in for a shrunk RxJava internal that com/code/app/view/download/DownloadListFragment.java uses.
package rx;

public final class BufferDefaults {
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private BufferDefaults() {
    }
}
