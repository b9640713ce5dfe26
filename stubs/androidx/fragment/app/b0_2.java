// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java, com/code/app/downloader/manager/DownloadManager2.java uses.
package androidx.fragment.app;

/** An unchecked error with a message (DependencyException). */
public class b0_2 extends RuntimeException {
    public b0_2(String message) {
        super(message);
    }

    public b0_2(String message, int kind) {
        super(message);
    }
}
