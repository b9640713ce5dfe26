/*
 * Stops the running AutoDownloadService held in its static instance field when any broadcast
 * arrives, if one is set, then clears that field so a later broadcast finds nothing left to stop.
 */
package com.code.app.view.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AutoDownloadServiceActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AutoDownloadService service = AutoDownloadService.instance;
        Service service2 = AutoDownloadService.instance;
        if (service2 != null) {
            service2.stopSelf();
        }
        AutoDownloadService.instance = null;
    }
}
