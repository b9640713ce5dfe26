/*
 * Maps four DownloadStatus constants to case numbers by ordinal: QUEUED 1, DOWNLOADING 2, PAUSED 3
 * and ERROR 4. Every other status keeps 0, and a constant missing at run time also stays 0 through
 * the caught NoSuchFieldError.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;

public abstract class DownloadStatusSwitchMap {
    public static final int[] $SwitchMap$com$code$app$downloader$model$DownloadStatus;

    static {
        int[] statuses = new int[DownloadStatus.values().length];
        try {
            statuses[DownloadStatus.QUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$code$app$downloader$model$DownloadStatus = statuses;
    }
}
