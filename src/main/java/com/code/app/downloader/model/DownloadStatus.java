/*
 * Lists the states a download is reported in to listeners, such as QUEUED, DOWNLOADING, COMPLETED
 * and ERROR; entries is built once from values() in declaration order.
 */
package com.code.app.downloader.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries entries;
    public static final Companion Companion = new Companion();

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static final class Companion {
    }
}
