/*
 * An immutable snapshot of download counts by state and of two byte totals, with value equality
 * over all seven fields. The later getters return the same numbers under other names and derive a
 * completed count from the rest.
 */
package com.code.app.downloader.model;

import helpers.ErrorLogger;

import java.io.Serializable;

public final class DownloadSummary implements Serializable {
    private long downloadSize;
    private long downloaded;
    private int downloading;
    private int fail;
    private int pause;
    private int queue;
    private int total;

    /**
     * Counts are not checked against each other, so total can be smaller than the sum of the
     * others.
     */
    public DownloadSummary(int total, int queue, int pause, int downloading, int fail, long downloaded,
            long downloadSize) {
        this.total = total;
        this.queue = queue;
        this.pause = pause;
        this.downloading = downloading;
        this.fail = fail;
        this.downloaded = downloaded;
        this.downloadSize = downloadSize;
    }

    public final long getDownloadSize() {
        return this.downloadSize;
    }

    public final long getDownloaded() {
        return this.downloaded;
    }

    public final int getDownloading() {
        return this.downloading;
    }

    public final int getFail() {
        return this.fail;
    }

    public final int getPause() {
        return this.pause;
    }

    public final int getQueue() {
        return this.queue;
    }

    public final int getTotal() {
        return this.total;
    }

    // The counts under the names the download list's summary line reads them by.

    public final int getTotalCount() {
        return this.total;
    }

    /** Downloads that are neither queued, paused, running nor failed. */
    public final int getCompletedCount() {
        // Completed is the part of total left after the four other counts, never below 0; e.g.
        // total 10, queue 2, pause 1, downloading 3 and fail 1 gives 3, while total 2 with 3
        // downloading gives 0 instead of -1.
        return Math.max(0, this.total - this.queue - this.pause - this.downloading - this.fail);
    }

    public final int getActiveCount() {
        return this.downloading;
    }

    public final int getFailedCount() {
        return this.fail;
    }

    public final int getPendingCount() {
        return this.queue;
    }

    public final long getDownloadedSize() {
        return this.downloaded;
    }

    public final long getTotalSize() {
        return this.downloadSize;
    }

    public final String toString() {
        // The remaining fields are appended after this start, in constructor order.
        StringBuilder sb = ErrorLogger.startBuilder("DownloadSummary(total=", this.total, ", queue=", this.queue, ", pause=");
        sb.append(this.pause);
        sb.append(", downloading=");
        sb.append(this.downloading);
        sb.append(", fail=");
        sb.append(this.fail);
        sb.append(", downloaded=");
        sb.append(this.downloaded);
        sb.append(", downloadSize=");
        sb.append(this.downloadSize);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSummary)) {
            return false;
        }
        DownloadSummary downloadSummary = (DownloadSummary) obj;
        // All seven fields must match, including both long totals.
        if (this.total != downloadSummary.total || this.queue != downloadSummary.queue || this.pause != downloadSummary.pause || this.downloading != downloadSummary.downloading || this.fail != downloadSummary.fail || this.downloaded != downloadSummary.downloaded || this.downloadSize != downloadSummary.downloadSize) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each int field is folded in by multiplying the running value by 31, in constructor
        // order; int overflow simply wraps.
        int result = ((((((((this.total * 31) + this.queue) * 31) + this.pause) * 31) + this.downloading) * 31) + this.fail) * 31;
        long downloaded = this.downloaded;
        // Each long is reduced to an int by XORing its high 32 bits into its low 32 bits; e.g.
        // 2^32 + 5 folds to 4.
        int combined = (result + ((int) (downloaded ^ (downloaded >>> 32)))) * 31;
        long downloadSize = this.downloadSize;
        return combined + ((int) (downloadSize ^ (downloadSize >>> 32)));
    }
}
