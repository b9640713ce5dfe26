/*
 * Two lookup tables that translate a DownloadStatus ordinal into a small case number. Each array
 * has one slot per enum constant. Listed statuses get numbers from 1 to 10 in the order written,
 * and any unlisted status, such as UNKNOWN, keeps the default 0. The two tables number the
 * statuses in different orders, and the first omits ADDED, so a case number is only meaningful
 * with the table it came from.
 */
package com.code.app.view.download;

import com.code.app.downloader.model.DownloadStatus;

public abstract class DownloadStatusSwitchMap {
    public static final int[] $SwitchMap$com$code$app$downloader$model$DownloadStatus;

    static {
        // Sized from values() when the class loads, so the table covers the enum as it exists at
        // run time.
        int[] map = new int[DownloadStatus.values().length];
        try {
            map[DownloadStatus.QUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.CONNECTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.DOWNLOADING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.CANCELLING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.PAUSED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Example: COMPLETED maps to 2 here but to 8 in the second table.
        $SwitchMap$com$code$app$downloader$model$DownloadStatus = map;
    }
}

abstract class DownloadStatusSwitchMapAlt {
    public static final int[] $SwitchMap$com$code$app$downloader$model$DownloadStatus;

    static {
        int[] ordinals = new int[DownloadStatus.values().length];
        try {
            ordinals[DownloadStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // ADDED appears only in this table; its slot in the first table stays 0.
            ordinals[DownloadStatus.ADDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.QUEUED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.PAUSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.PROCESSING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadStatus.CANCELLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$code$app$downloader$model$DownloadStatus = ordinals;
    }
}
