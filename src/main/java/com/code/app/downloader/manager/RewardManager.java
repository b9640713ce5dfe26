/*
 * Builds a lookup table once, at class load, for switching on DownloadStatus by number. SWITCH_MAP
 * is indexed by a status's ordinal and holds 1 for QUEUED, 2 for STARTED, 3 for CONNECTING, 4 for
 * DOWNLOADING, 5 for PAUSED and 6 for ERROR. Every other status maps to 0. The same static block
 * also fills a table sized to FetchStatus at fixed indexes, but only the DownloadStatus table is
 * kept in a field.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;

import fetch.FetchStatus;

public abstract class RewardManager {
    /**
     * Example: DOWNLOADING has ordinal 4, so SWITCH_MAP[4] is 4; COMPLETED, ordinal 5, keeps 0.
     */
    public static final int[] SWITCH_MAP;

    static {
        // Sized from FetchStatus.values(), so each fixed index written below must be smaller than
        // that count, or class loading fails with an index error that the catches do not cover.
        int[] fetchStatusMap = new int[FetchStatus.values().length];
        // Each write sits in its own try, so a NoSuchFieldError from an enum constant missing at
        // run time only leaves that slot 0 and the remaining writes still happen.
        try {
            fetchStatusMap[9] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[3] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[8] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[2] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            com.google.gson.internal.e_2 companion = FetchStatus.Companion;
            fetchStatusMap[0] = 10;
        } catch (NoSuchFieldError ignored) {}
        // One slot per DownloadStatus constant, 14 in all, and unlisted statuses keep the default
        // 0.
        int[] statusMap = new int[DownloadStatus.values().length];
        try {
            statusMap[DownloadStatus.QUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DownloadStatus.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DownloadStatus.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DownloadStatus.DOWNLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DownloadStatus.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DownloadStatus.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        SWITCH_MAP = statusMap;
    }
}
