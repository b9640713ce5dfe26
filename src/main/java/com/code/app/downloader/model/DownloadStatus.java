package com.code.app.downloader.model;

import com.google.android.gms.internal.ads.dc1;

import enums.EntryList;

/**
 * RewardManager.SWITCH_MAP gives case numbers only to QUEUED through DOWNLOADING, PAUSED and
 * ERROR.
 */
public enum DownloadStatus {
    ADDED,
    QUEUED,
    STARTED,
    CONNECTING,
    DOWNLOADING,
    COMPLETED,
    PAUSED,
    CANCELLING,
    CANCELLED,
    DELETED,
    REMOVED,
    ERROR,
    PROCESSING,
    UNKNOWN;

    private static final EntryList entries;
    public static final Companion Companion = new Companion();

    static {
        entries = dc1.n(values());
    }

    public static final class Companion {
    }
}
