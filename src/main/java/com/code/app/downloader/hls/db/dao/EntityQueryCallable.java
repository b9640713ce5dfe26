/*
 * Runs a prepared Room query on the DAO's database and turns each result row into an HlsDownload,
 * returning all of them as an ArrayList. call() branches on kind, but both branches reach
 * queryEntities(), and its two branches read the same columns into the same constructor positions.
 * Column positions are resolved by name once per call and reused for every row. The cursor is
 * closed and the query released in a finally block, so each EntityQueryCallable serves a single
 * call and its RoomSQLiteQuery must not be run again afterwards.
 */
package com.code.app.downloader.hls.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.download.model.HlsDownload;

import support.ExistenceQueryCallback;

import app.scheduler.Checks;

public final class EntityQueryCallable implements Callable {
    /**
     * Chooses the branch in both call() and queryEntities(); 0 and every other value yield the
     * same list for the same query.
     */
    public final int kind;
    public final DownloadEntityDao database;
    /**
     * Already bound by the caller; this callable owns it from construction on and releases it at
     * the end of queryEntities(), whether the read succeeds or throws.
     */
    public final RoomSQLiteQuery statement;

    public EntityQueryCallable(DownloadEntityDao downloadEntityDao, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.database = downloadEntityDao;
        this.statement = query;
    }

    /**
     * Builds one HlsDownload per row in cursor order. For a query matching three rows the list
     * holds three entities; for no rows it is empty, never null.
     */
    public final ArrayList queryEntities() {
        RoomSQLiteQuery query = this.statement;
        DownloadEntityDao downloadEntityDao = this.database;
        switch (this.kind) {
            case 0:
                // The try block starts right after the cursor exists, so the finally below closes
                // it and releases the query even when a column lookup or a row read throws.
                Cursor cursor = ExistenceQueryCallback.query(downloadEntityDao.database, query);
                try {
                    // Each index is resolved by column name before the loop, so the row reads
                    // below work by position and do not depend on the order of columns in the
                    // SELECT.
                    int uidIndex = Checks.getColumnIndexOrThrow(cursor, "uid");
                    int urlIndex = Checks.getColumnIndexOrThrow(cursor, "url");
                    int origUrlIndex = Checks.getColumnIndexOrThrow(cursor, "orig_url");
                    int titleIndex = Checks.getColumnIndexOrThrow(cursor, "title");
                    int fileIndex = Checks.getColumnIndexOrThrow(cursor, "file");
                    int thumbnailIndex = Checks.getColumnIndexOrThrow(cursor, "thumbnail");
                    int groupUidIndex = Checks.getColumnIndexOrThrow(cursor, "group_uid");
                    int groupTitleIndex = Checks.getColumnIndexOrThrow(cursor, "group_title");
                    int mimeTypeIndex = Checks.getColumnIndexOrThrow(cursor, "mime_type");
                    int isImageIndex = Checks.getColumnIndexOrThrow(cursor, "isImage");
                    int isVideoIndex = Checks.getColumnIndexOrThrow(cursor, "isVideo");
                    int createdAtIndex = Checks.getColumnIndexOrThrow(cursor, "createdAt");
                    int metadataIndex = Checks.getColumnIndexOrThrow(cursor, "metadata");
                    int downloadedBytesIndex = Checks.getColumnIndexOrThrow(cursor, "downloadedBytes");
                    int totalSizeIndex = Checks.getColumnIndexOrThrow(cursor, "totalSize");
                    int statusIndex = Checks.getColumnIndexOrThrow(cursor, "status");
                    int totalSegmentsIndex = Checks.getColumnIndexOrThrow(cursor, "totalSegments");
                    int downloadedSegmentsIndex = Checks.getColumnIndexOrThrow(cursor, "downloadedSegments");
                    int downloadedSegmentsFilePosIndex = Checks.getColumnIndexOrThrow(cursor, "downloadedSegmentsFilePos");
                    int regionLengthIndex = Checks.getColumnIndexOrThrow(cursor, "regionLength");
                    int regionStartIndex = Checks.getColumnIndexOrThrow(cursor, "regionStart");
                    int regionEndIndex = Checks.getColumnIndexOrThrow(cursor, "regionEnd");
                    int fileUriIndex = Checks.getColumnIndexOrThrow(cursor, "fileUri");
                    int bandwidthIndex = Checks.getColumnIndexOrThrow(cursor, "bandwidth");
                    int mediaUrlIndex = Checks.getColumnIndexOrThrow(cursor, "mediaUrl");
                    int typeIndex = Checks.getColumnIndexOrThrow(cursor, "type");
                    int downloadParentIdIndex = Checks.getColumnIndexOrThrow(cursor, "downloadParentId");
                    int mediaDownloadedBytesIndex = Checks.getColumnIndexOrThrow(cursor, "mediaDownloadedBytes");
                    int mediaTotalSizeIndex = Checks.getColumnIndexOrThrow(cursor, "mediaTotalSize");
                    int mediaStatusIndex = Checks.getColumnIndexOrThrow(cursor, "mediaStatus");
                    int mediaTotalSegmentsIndex = Checks.getColumnIndexOrThrow(cursor, "mediaTotalSegments");
                    int mediaDownloadedSegmentsIndex = Checks.getColumnIndexOrThrow(cursor, "mediaDownloadedSegments");
                    int mediaDownloadedSegmentsFilePosIndex = Checks.getColumnIndexOrThrow(cursor, "mediaDownloadedSegmentsFilePos");
                    // The list is sized from the cursor's row count, so filling it with that many
                    // rows needs no regrowth.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext() lands on
                    // row one and the loop ends after the last row is read.
                    while (cursor.moveToNext()) {
                        // Arguments are positional and must follow the HlsDownload constructor
                        // order, so adding or moving a column means changing both the index list
                        // above and this call in step. isImage and isVideo are stored as integers:
                        // 1 gives true and 0 gives false. thumbnail, group_uid, group_title,
                        // mime_type, metadata, fileUri and mediaUrl become null when SQL NULL.
                        // regionLength, regionStart, regionEnd and bandwidth are boxed to Long
                        // only when present, so a stored 4096 gives Long 4096 and NULL gives null.
                        // Every other column is read without a null check.
                        HlsDownload entity = new HlsDownload(cursor.getInt(uidIndex), cursor.getString(urlIndex), cursor.getString(origUrlIndex), cursor.getString(titleIndex), cursor.getString(fileIndex), cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex), cursor.isNull(groupUidIndex) ? null : cursor.getString(groupUidIndex), cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getInt(isImageIndex) != 0, cursor.getInt(isVideoIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(totalSizeIndex), cursor.getString(statusIndex), cursor.getInt(totalSegmentsIndex), cursor.getInt(downloadedSegmentsIndex), cursor.getLong(downloadedSegmentsFilePosIndex), cursor.isNull(regionLengthIndex) ? null : Long.valueOf(cursor.getLong(regionLengthIndex)), cursor.isNull(regionStartIndex) ? null : Long.valueOf(cursor.getLong(regionStartIndex)), cursor.isNull(regionEndIndex) ? null : Long.valueOf(cursor.getLong(regionEndIndex)), cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex), cursor.isNull(bandwidthIndex) ? null : Long.valueOf(cursor.getLong(bandwidthIndex)), cursor.isNull(mediaUrlIndex) ? null : cursor.getString(mediaUrlIndex), cursor.getInt(typeIndex), cursor.getInt(downloadParentIdIndex), cursor.getLong(mediaDownloadedBytesIndex), cursor.getLong(mediaTotalSizeIndex), cursor.getString(mediaStatusIndex), cursor.getInt(mediaTotalSegmentsIndex), cursor.getInt(mediaDownloadedSegmentsIndex), cursor.getLong(mediaDownloadedSegmentsFilePosIndex));
                        arrayList.add(entity);
                    }
                    // Returning from inside the try still runs the finally, so the cursor is
                    // closed before the caller receives the list.
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released, and both steps run on
                    // success and on failure alike.
                    cursor.close();
                    query.release();
                }
            // Any kind other than 0 lands here, repeating the case 0 lookups and mapping on its
            // own cursor, so both branches build identical entities.
            default:
                Cursor cursor2 = ExistenceQueryCallback.query(downloadEntityDao.database, query);
                try {
                    int uidIndex = Checks.getColumnIndexOrThrow(cursor2, "uid");
                    int urlIndex = Checks.getColumnIndexOrThrow(cursor2, "url");
                    int origUrlIndex = Checks.getColumnIndexOrThrow(cursor2, "orig_url");
                    int titleIndex = Checks.getColumnIndexOrThrow(cursor2, "title");
                    int fileIndex = Checks.getColumnIndexOrThrow(cursor2, "file");
                    int thumbnailIndex = Checks.getColumnIndexOrThrow(cursor2, "thumbnail");
                    int groupUidIndex = Checks.getColumnIndexOrThrow(cursor2, "group_uid");
                    int groupTitleIndex = Checks.getColumnIndexOrThrow(cursor2, "group_title");
                    int mimeTypeIndex = Checks.getColumnIndexOrThrow(cursor2, "mime_type");
                    int isImageIndex = Checks.getColumnIndexOrThrow(cursor2, "isImage");
                    int isVideoIndex = Checks.getColumnIndexOrThrow(cursor2, "isVideo");
                    int createdAtIndex = Checks.getColumnIndexOrThrow(cursor2, "createdAt");
                    int metadataIndex = Checks.getColumnIndexOrThrow(cursor2, "metadata");
                    int downloadedBytesIndex = Checks.getColumnIndexOrThrow(cursor2, "downloadedBytes");
                    int totalSizeIndex = Checks.getColumnIndexOrThrow(cursor2, "totalSize");
                    int statusIndex = Checks.getColumnIndexOrThrow(cursor2, "status");
                    int totalSegmentsIndex = Checks.getColumnIndexOrThrow(cursor2, "totalSegments");
                    int downloadedSegmentsIndex = Checks.getColumnIndexOrThrow(cursor2, "downloadedSegments");
                    int downloadedSegmentsFilePosIndex = Checks.getColumnIndexOrThrow(cursor2, "downloadedSegmentsFilePos");
                    int regionLengthIndex = Checks.getColumnIndexOrThrow(cursor2, "regionLength");
                    int regionStartIndex = Checks.getColumnIndexOrThrow(cursor2, "regionStart");
                    int regionEndIndex = Checks.getColumnIndexOrThrow(cursor2, "regionEnd");
                    int fileUriIndex = Checks.getColumnIndexOrThrow(cursor2, "fileUri");
                    int bandwidthIndex = Checks.getColumnIndexOrThrow(cursor2, "bandwidth");
                    int mediaUrlIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaUrl");
                    int typeIndex = Checks.getColumnIndexOrThrow(cursor2, "type");
                    int downloadParentIdIndex = Checks.getColumnIndexOrThrow(cursor2, "downloadParentId");
                    int mediaDownloadedBytesIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaDownloadedBytes");
                    int mediaTotalSizeIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaTotalSize");
                    int mediaStatusIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaStatus");
                    int mediaTotalSegmentsIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaTotalSegments");
                    int mediaDownloadedSegmentsIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaDownloadedSegments");
                    int mediaDownloadedSegmentsFilePosIndex = Checks.getColumnIndexOrThrow(cursor2, "mediaDownloadedSegmentsFilePos");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // Same positional mapping as in case 0; a change to either constructor
                        // call has to be mirrored in the other to keep both kinds in agreement.
                        HlsDownload entity2 = new HlsDownload(cursor2.getInt(uidIndex), cursor2.getString(urlIndex), cursor2.getString(origUrlIndex), cursor2.getString(titleIndex), cursor2.getString(fileIndex), cursor2.isNull(thumbnailIndex) ? null : cursor2.getString(thumbnailIndex), cursor2.isNull(groupUidIndex) ? null : cursor2.getString(groupUidIndex), cursor2.isNull(groupTitleIndex) ? null : cursor2.getString(groupTitleIndex), cursor2.isNull(mimeTypeIndex) ? null : cursor2.getString(mimeTypeIndex), cursor2.getInt(isImageIndex) != 0, cursor2.getInt(isVideoIndex) != 0, cursor2.getLong(createdAtIndex), cursor2.isNull(metadataIndex) ? null : cursor2.getString(metadataIndex), cursor2.getLong(downloadedBytesIndex), cursor2.getLong(totalSizeIndex), cursor2.getString(statusIndex), cursor2.getInt(totalSegmentsIndex), cursor2.getInt(downloadedSegmentsIndex), cursor2.getLong(downloadedSegmentsFilePosIndex), cursor2.isNull(regionLengthIndex) ? null : Long.valueOf(cursor2.getLong(regionLengthIndex)), cursor2.isNull(regionStartIndex) ? null : Long.valueOf(cursor2.getLong(regionStartIndex)), cursor2.isNull(regionEndIndex) ? null : Long.valueOf(cursor2.getLong(regionEndIndex)), cursor2.isNull(fileUriIndex) ? null : cursor2.getString(fileUriIndex), cursor2.isNull(bandwidthIndex) ? null : Long.valueOf(cursor2.getLong(bandwidthIndex)), cursor2.isNull(mediaUrlIndex) ? null : cursor2.getString(mediaUrlIndex), cursor2.getInt(typeIndex), cursor2.getInt(downloadParentIdIndex), cursor2.getLong(mediaDownloadedBytesIndex), cursor2.getLong(mediaTotalSizeIndex), cursor2.getString(mediaStatusIndex), cursor2.getInt(mediaTotalSegmentsIndex), cursor2.getInt(mediaDownloadedSegmentsIndex), cursor2.getLong(mediaDownloadedSegmentsFilePosIndex));
                        arrayList2.add(entity2);
                    }
                    return arrayList2;
                } finally {
                    // Same cleanup order as the case 0 branch: close the cursor, then release the
                    // query.
                    cursor2.close();
                    query.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both cases call queryEntities(), which branches on kind again, and the list it builds is
        // returned as the Callable's result.
        switch (this.kind) {
            case 0:
                return queryEntities();
            default:
                return queryEntities();
        }
    }
}
