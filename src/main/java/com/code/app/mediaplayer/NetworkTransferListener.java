package com.code.app.mediaplayer;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import checks.Preconditions;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Every callback checks that its arguments are non-null. Only onTransferEnd goes further, and only
 * for network transfers from an HttpDataSource.
 */
public final class NetworkTransferListener implements TransferListener {
    public final ConcurrentLinkedQueue listeners;

    public NetworkTransferListener(ConcurrentLinkedQueue concurrentLinkedQueue) {
        this.listeners = concurrentLinkedQueue;
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Preconditions.checkParameterNotNull(source, "source");
        Preconditions.checkParameterNotNull(dataSpec, "dataSpec");
        // dataSpec.uri must be non-null before listeners are walked.
        if (isNetwork && (source instanceof HttpDataSource)) {
            Preconditions.checkValueNotNull(dataSpec.uri, "uri");
            Iterator it = this.listeners.iterator();
            if (it.hasNext()) {
                it.next();
                throw null;
            }
        }
    }
}
