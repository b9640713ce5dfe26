// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package source;

import java.io.IOException;

/** MediaSourceEventListener's load error. */
public interface LoadListener {
    void onLoadError(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);
}
