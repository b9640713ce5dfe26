/*
 * Builds two lookup tables in a static initializer that map constants to case numbers by ordinal:
 * SortOrder to 1 through 6 and DownloadStatus to 1 through 8. A switch reads the entry at a
 * constant's ordinal, so each case number depends only on these assignments and not on the enum's
 * declaration order.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.SortOrder;

public abstract class DownloadSortSwitchMap {
    /**
     * For example sortOrders[SortOrder.SIZE_ASC.ordinal()] holds 5, and any constant not assigned
     * below reads 0.
     */
    public static final int[] $SwitchMap$com$code$app$downloader$model$SortOrder;
    public static final int[] $SwitchMap$com$code$app$downloader$model$DownloadStatus;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] sortOrders = new int[SortOrder.values().length];
        try {
            // Each assignment has its own catch, so a constant missing at run time leaves its slot
            // at 0 without stopping the entries after it.
            sortOrders[SortOrder.TITLE_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[SortOrder.TITLE_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[SortOrder.CREATED_ASC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[SortOrder.CREATED_DESC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[SortOrder.SIZE_ASC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrders[SortOrder.SIZE_DESC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$code$app$downloader$model$SortOrder = sortOrders;
        // The DownloadStatus numbering here is independent of DownloadStatusSwitchMap, so QUEUED
        // is 4 in this table but 1 there.
        int[] statuses = new int[DownloadStatus.values().length];
        try {
            statuses[DownloadStatus.DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.QUEUED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.ADDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.PAUSED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$code$app$downloader$model$DownloadStatus = statuses;
    }
}
