// Stand-in for a shrunk Fetch2 (FetchDatabaseManager) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.tonyodev.fetch2.database;

public class h_2 {
    public java.util.List M(Object prioritySort) {
        return new java.util.ArrayList();
    }

    /** The stored download with this id (app/support/MultiActionHelper.java). */
    public Object o0(int id) {
        return null;
    }
}
