// Stand-in for a shrunk Room internal (RoomSQLiteQuery.acquire) that com/code/app/downloader/hls/LoadDownloadsTask.kt uses.
package androidx.room;

public final class e0_2 {
    private e0_2() {
    }

    /** RoomSQLiteQuery.acquire(query, argumentCount). */
    public static RoomSQLiteQuery q(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }
}
