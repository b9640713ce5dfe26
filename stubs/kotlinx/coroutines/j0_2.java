// Stand-in for a shrunk kotlinx-coroutines internal (Dispatchers) that com/quatera/lib/AdManager.java and com/code/app/downloader/manager/DownloadManager2.java use.
package kotlinx.coroutines;

import scheduling.BackgroundDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    /** The default (background) dispatcher. */
    public static final BackgroundDispatcher a = new BackgroundDispatcher();

    /** The IO dispatcher (DownloadManager2's scope; app/ads/CoroutineConfig reads it as a v_2). */
    public static final v_2 c = new v_2(Dispatchers.getIO());

    private j0_2() {
    }
}
