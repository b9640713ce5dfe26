/*
 * Round-trips HlsDownload rows through the Room HLSDatabase. Rows are written with the DAO's
 * suspend insertEntities and read back through CoroutinesRoom.execute with the DAO's query
 * callable, both bridged from Java with runBlocking. The test shows that a zero uid gets a
 * generated key, and that inserting a row whose uid already exists replaces it instead of adding a
 * second row.
 */
package com.code.app.downloader.hls.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import app.download.model.HlsDownload;

import com.code.app.downloader.hls.db.dao.DownloadEntityDao;
import com.code.app.downloader.hls.db.dao.EntityQueryCallable;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HLSDatabaseTest {
    /**
     * A named file database in the test application's storage. JUnit makes a new instance per
     * test, so each test builds its own and close() releases it afterwards.
     */
    private final HLSDatabase database =
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), HLSDatabase.class, "hls_downloads").build();

    @After
    public void close() {
        database.close();
    }

    private static HlsDownload download(int uid, String url, String status) {
        // Every field other than uid, url and status is fixed, so rows built here differ only in
        // those three. Passing uid 0 lets Room assign the key.
        return new HlsDownload(uid, url, url, "title", "/downloads/video.mp4", null, null, null, "video/mp4",
                false, true, 1L, null, 0L, 0L, status, 0, 0, 0L, null, 5L, null, null, null, null, 0, 0, 0L, 0L,
                "ADDED", 0, 0, 0L);
    }

    @SuppressWarnings("unchecked")
    private List<HlsDownload> loadAll(DownloadEntityDao dao) throws InterruptedException {
        // Zero bind arguments; the query returns every row of the hlsdownload table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hlsdownload", 0);
        // runBlocking hands its continuation to the suspend execute. false runs the query outside
        // a transaction, and null gives no cancellation signal.
        return (List<HlsDownload>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CoroutinesRoom.execute(database, false, null,
                        new EntityQueryCallable(dao, query, 0), continuation));
    }

    private static void insert(DownloadEntityDao dao, HlsDownload... downloads) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.insertEntities(downloads, continuation));
    }

    @Test
    public void storesUpdatesAndReadsDownloads() throws Exception {
        DownloadEntityDao dao = database.getDao();
        insert(dao, download(0, "https://host/a.m3u8", "QUEUED"));

        List<HlsDownload> stored = loadAll(dao);
        assertEquals(1, stored.size());
        HlsDownload first = stored.get(0);
        assertTrue(first.uid > 0);
        assertEquals("QUEUED", first.status);
        // A null column and a boxed Long both keep their values through the round trip.
        assertNull(first.regionLength);
        assertEquals(Long.valueOf(5L), first.regionStart);

        first.status = "COMPLETED";
        first.downloadedBytes = 100L;
        // One call carries the changed stored row and a new one. The first replaces its row by uid
        // and the second gets a new key, which the count of 2 below confirms.
        insert(dao, first, download(0, "https://host/b.m3u8", "QUEUED"));

        List<HlsDownload> all = loadAll(dao);
        assertEquals(2, all.size());
        // The query has no ORDER BY. The asserts take index 0 as the older row and index 1 as the
        // new one.
        HlsDownload updated = all.get(0);
        assertEquals(first.uid, updated.uid);
        assertEquals("COMPLETED", updated.status);
        assertEquals(100L, updated.downloadedBytes);
        assertEquals("https://host/b.m3u8", all.get(1).url);
    }
}
