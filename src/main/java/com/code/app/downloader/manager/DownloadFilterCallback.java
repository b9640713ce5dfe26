package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.SortOrder;

import java.util.List;

import kotlinx.coroutines.o1_2;

/**
 * Keeps the query parameters so the downloads delivered to b can be processed with them later.
 */
public final class DownloadFilterCallback implements pj.n_2 {
    public final DownloadManager2 manager;
    public final boolean hasFilter;
    public final SortOrder sortOrder;
    public final int offset;
    public final int limit;
    public final dl.p_2 scope;
    public final List hlsDownloads;
    public final DownloadStatus filterByStatus;
    public final int queryOption;

    public DownloadFilterCallback(DownloadManager2 manager2, boolean hasFilter, SortOrder sortOrder, int offset, int limit, dl.p_2 scope, List list, DownloadStatus downloadStatus, int queryOption) {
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
    public final void b(Object obj) {
        boolean hasFilter = this.hasFilter;
        int offset = this.offset;
        int limit = this.limit;
        dl.p_2 scope = this.scope;
        int queryOption = this.queryOption;
        // obj must be a List, otherwise the cast throws ClassCastException; it is passed on
        // without copying.
        List list = (List) obj;
        DownloadManager2 manager2 = this.manager;
        SortOrder sortOrder = this.sortOrder;
        List hlsList = this.hlsDownloads;
        DownloadStatus downloadStatus = this.filterByStatus;
        kl.d_2 defaultDispatcher = kotlinx.coroutines.j0_2.a;
        o1_2 mainDispatcher = kotlinx.coroutines.internal.o_2.a;
        // Continue the query on the main dispatcher with the received downloads
        QueryDownloadsContinuation continuation = new QueryDownloadsContinuation(hasFilter, manager2, sortOrder, offset, limit, scope, list, hlsList, downloadStatus, queryOption, null);
        // Launched in the manager's own scope; the stored scope is only handed to the
        // continuation.
        kotlinx.coroutines.a0_2.u(manager2.scope, mainDispatcher, 0, continuation, 2);
    }


}
