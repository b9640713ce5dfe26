// Stand-in for a shrunk androidx.sqlite (FrameworkSQLiteDatabase) internal that sqlite/DatabaseReadyListener.java, sqlite/VersionedCallback.java uses.
package androidx.sqlite.db.framework;

public class c_2 {
}
