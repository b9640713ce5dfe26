/*
 * Captures the arguments of one download query and, when call receives a list of downloads,
 * forwards that list with them to QueryDownloadsContinuationKt.launchQueryDownloads. Each instance
 * is immutable and carries a single query's filter flag, sort order, offset, limit, status filter,
 * HLS list, callback and query option. The callback itself only copies its fields into locals and
 * delegates; all filtering and sorting happen in the launched continuation.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.SortOrder;

import java.util.List;

import com.tonyodev.fetch2core.Func;
import kotlin.jvm.functions.Function2;

public final class DownloadFilterCallback implements Func {
    public final DownloadManager2 manager;
    public final boolean hasFilter;
    public final SortOrder sortOrder;
    /**
     * Offset and limit are forwarded exactly as given; no range check happens in this class.
     */
    public final int offset;
    public final int limit;
    /**
     * Passed on untouched with the query arguments; this class never invokes it.
     */
    public final Function2 scope;
    public final List hlsDownloads;
    public final DownloadStatus filterByStatus;
    public final int queryOption;

    public DownloadFilterCallback(DownloadManager2 manager2, boolean hasFilter, SortOrder sortOrder, int offset, int limit, Function2 scope, List list, DownloadStatus downloadStatus, int queryOption) {
        this.manager = manager2;
        this.hasFilter = hasFilter;
        this.sortOrder = sortOrder;
        this.offset = offset;
        this.limit = limit;
        this.scope = scope;
        this.hlsDownloads = list;
        this.filterByStatus = downloadStatus;
        this.queryOption = queryOption;
    }

    @Override
    public final void call(Object obj) {
        boolean hasFilter = this.hasFilter;
        int offset = this.offset;
        int limit = this.limit;
        Function2 scope = this.scope;
        int queryOption = this.queryOption;
        // The argument is cast to List without a check, so a non-list value throws
        // ClassCastException before anything is launched.
        List list = (List) obj;
        DownloadManager2 manager2 = this.manager;
        SortOrder sortOrder = this.sortOrder;
        List hlsList = this.hlsDownloads;
        DownloadStatus downloadStatus = this.filterByStatus;
        // Continue the query on the main dispatcher with the received downloads, launched in the
        // manager's own scope; the stored callback is handed on with them.
        QueryDownloadsContinuationKt.launchQueryDownloads(manager2, hasFilter, sortOrder, offset, limit, scope, list, hlsList, downloadStatus, queryOption);
    }


}
