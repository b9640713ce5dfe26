/*
 * Takes each Number from a stream and passes its long value to the fragment's updateFreeSpace; a
 * value that is not a Number fails the cast.
 */
package com.code.app.view.download;

import streams.ValueConsumer;

public final class PositionConsumer implements ValueConsumer {
    public final DownloadListFragment fragment;

    public PositionConsumer(DownloadListFragment downloadListFragment) {
        this.fragment = downloadListFragment;
    }

    @Override
    public final void consume(Object obj) {
        long longValue = ((Number) obj).longValue();
        int initialPosition = DownloadListFragment.INITIAL_POSITION;
        fragment.updateFreeSpace(longValue);
    }
}
