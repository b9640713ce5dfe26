package com.quatera.lib;

import analytics.EventTracker;
import media.audio.PlayerEventListener;

import android.util.Pair;

import com.google.android.exoplayer2.y1_2;

import app.network.TaggedHolder;

import java.io.IOException;

import source.ListenerEntry;
import source.LoadData;
import source.LoadInfo;
import source.LoadListener;
import source.WatchResourceListType;

/**
 * A deferred load error dispatch. Holds all arguments needed for the event.
 */
public final class DispatchTask implements Runnable {

    /**
     * Where the event comes from: a listener entry or a holder of the player.
     */
    public final Object source;

    /**
     * Information about the load.
     */
    public final Object loadInfo;

    /**
     * The listener, or the pair of window index and period.
     */
    public final Object target;

    /**
     * Data of the loaded media.
     */
    public final Object mediaLoadData;

    /**
     * The load error passed to the listener.
     */
    public final Object error;

    /**
     * If the load was cancelled.
     */
    public final boolean cancelled;

    /**
     * Selects which argument layout run() expects. 1 means a holder and a (window index, period)
     * pair, and anything else takes the listener-entry path of case 0.
     */
    public final int taskType;

    /**
     * source, target and taskType must match. A mismatched combination fails with a
     * ClassCastException when run() executes.
     */
    public DispatchTask(Object source, Object target, LoadInfo loadInfo,
                        LoadData mediaLoadData, IOException error, boolean cancelled, int taskType)
    {
        this.taskType = taskType;
        this.source = source;
        this.target = target;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.cancelled = cancelled;
    }

    @Override
    public final void run()  {
        // Unknown task types fall through to case 0 and are treated as a listener entry with a
        // LoadListener target.
        switch( this.taskType )
        {
            default:
            case 0:
            {
                final int streamHash = ((ListenerEntry) this.source).windowIndex;
                final WatchResourceListType manager = ((ListenerEntry) this.source).periodId;
                ((LoadListener) this.target).onLoadError( streamHash, manager, (LoadInfo) this.loadInfo,
                        (LoadData) this.mediaLoadData, (IOException) this.error,
                        this.cancelled );
                break;
            }
            case 1:
            {
                // Here the target carries the window index and period, and the listener comes from
                // the player held in the holder's second slot.
                final Pair<Integer, WatchResourceListType> pair = (Pair<Integer, WatchResourceListType>) this.target;
                final PlayerEventListener listener = (( y1_2 )((TaggedHolder) this.source).second).h;
                final int streamHash = pair.first.intValue();
                final WatchResourceListType manager = (WatchResourceListType) pair.second;
                            ((EventTracker) listener).onLoadError( streamHash, manager, (LoadInfo) this.loadInfo,
                            (LoadData) this.mediaLoadData, (IOException) this.error,
                            this.cancelled );
                            break;
            }
        }
    }

}
