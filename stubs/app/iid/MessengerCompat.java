// Stand-in for a shrunk Play services (iid MessengerCompat) internal that app/support/TaggedHolder.java uses.
package app.iid;

public class MessengerCompat {
    public MessengerCompat(android.os.IBinder binder) {
    }
}
