// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package analytics;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;
import source.WatchResourceListType;

/** The analytics collector's load error. */
public interface EventTracker {
    void onLoadError(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);
}
