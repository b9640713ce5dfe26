// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package db;

import com.google.android.gms.common.internal.l_2;

/** A client whose getService() answers its service proxy (null while not connected). */
public class Schedulers extends l_2 {
    public Object service;

    public Object getService() {
        return service;
    }
}
