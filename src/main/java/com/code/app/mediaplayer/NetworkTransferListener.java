/*
 * Transfer listener that null-checks source and dataSpec on every event and reacts only in d, and
 * there only for network transfers from a y_2 source; the other three events do nothing further.
 */
package com.code.app.mediaplayer;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import checks.Preconditions;
import errors.ErrorLogger;
import u9.l_2;
import u9.p_2;
import u9.y0_2;
import u9.y_2;

public final class NetworkTransferListener implements y0_2 {
    /**
     * The queue is stored as passed rather than copied, so listeners added to it later are seen by
     * d.
     */
    public final ConcurrentLinkedQueue listeners;

    public NetworkTransferListener(ConcurrentLinkedQueue concurrentLinkedQueue) {
        this.listeners = concurrentLinkedQueue;
    }

    @Override
    public final void a(l_2 source, p_2 dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void b(l_2 source, p_2 dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void c(l_2 source, p_2 dataSpec, boolean isNetwork, int bytesTransferred) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void d(l_2 source, p_2 dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
        // Local transfers and sources of other types skip the uri check and the listener scan.
        if (isNetwork && (source instanceof y_2)) {
            Preconditions.checkValueNotNull(dataSpec.a, "uri");
            Iterator it = this.listeners.iterator();
            if (it.hasNext()) {
                ErrorLogger.report(it.next());
                throw null;
            }
        }
    }
}
