// Stand-in for a shrunk Room (RoomDatabase) internal that app/support/TaggedHolder.java uses.
package androidx.room;

public abstract class z_2 extends RoomDatabase {
    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void s() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void m() {
        endTransaction();
    }
}
