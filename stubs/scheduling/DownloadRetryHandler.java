// Stand-in for a shrunk Google datatransport internal (the upload WorkScheduler) that app/ads/ImpressionRunnable.java uses.
package scheduling;

import events.DownloadItem;

public interface DownloadRetryHandler extends AdSizeFilter {
    /** Schedules the upload of context's events as attempt number attempt. */
    void schedule(DownloadItem context, int attempt, boolean force);
}
