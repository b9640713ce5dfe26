// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package remote;

import android.os.RemoteException;

/** A remote object whose zze() answers its descriptor string. */
public interface RemoteDescriptor {
    String zze() throws RemoteException;
}
