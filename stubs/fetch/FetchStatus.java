// Stand-in for a shrunk Fetch2 internal (Status, with its companion) that com/code/app/downloader/manager/RewardManager.java uses.
package fetch;

/** Fetch2's download states in Fetch2's order (com.tonyodev.fetch2.Status). */
public enum FetchStatus {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED;

    public static final com.google.gson.internal.e_2 Companion = new com.google.gson.internal.e_2();
}
