// Stand-in for a shrunk Room (RoomDatabase query helper) internal that app/init/DispatchRunnable.java uses.
package androidx.room;

public class v_2 {
}
