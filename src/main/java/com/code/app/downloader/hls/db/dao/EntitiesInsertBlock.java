/*
 * Serves as the body that Room's withTransaction runs: it carries a DAO and an entity array, and
 * when invoked with the transaction's continuation it passes all three to
 * HlsDownloadFilterKt.partitionExisting and returns that call's result unchanged.
 */
package com.code.app.downloader.hls.db.dao;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import app.download.model.HlsDownload;

public final class EntitiesInsertBlock implements Function1 {
    public final DownloadEntityDao database;
    public final HlsDownload[] entities;

    public EntitiesInsertBlock(DownloadEntityDao downloadEntityDao, HlsDownload[] hlsDownloadArr) {
        this.database = downloadEntityDao;
        this.entities = hlsDownloadArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation it = (Continuation) obj;
        DownloadEntityDao downloadEntityDao = this.database;
        // Throws NullPointerException here when the DAO reference is null, before the filter runs.
        downloadEntityDao.getClass();
        return HlsDownloadFilterKt.partitionExisting(downloadEntityDao, this.entities, it);
    }
}
