// Stand-in for a shrunk Firebase datatransport internal that app/network/TaggedHolder.java uses.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service whose meta-data lists the transport backends ("backend:<factory class>"). */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
