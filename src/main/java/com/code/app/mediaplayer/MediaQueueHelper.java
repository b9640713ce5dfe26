package com.code.app.mediaplayer;

import android.content.Context;

import com.google.android.exoplayer2.Player;

import checks.Preconditions;
import errors.ErrorLogger;
import kotlin.collections.k_2;
import kotlin.collections.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * currentIndex starts at -1, meaning createIndexMap has not recorded an index yet.
 */
public final class MediaQueueHelper {
    public final androidx.work.d0_2 player;
    public int currentIndex;

    public MediaQueueHelper(androidx.work.d0_2 player) {
        this.player = player;
        this.currentIndex = -1;
    }

    /**
     * The index is stored before the map is built, so it is updated even when the returned map is
     * empty.
     */
    public final HashMap createIndexMap(int currentMediaIndex, Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        this.currentIndex = currentMediaIndex;
        HashMap map = new HashMap();
        // getClass() here only forces a NullPointerException if player is null.
        this.player.getClass();
        Iterator iterator = new ArrayList().iterator();
        if (iterator.hasNext()) {
            ErrorLogger.report(iterator.next());
            throw null;
        }
        return map;
    }

    public final ArrayList buildQueueCopy(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        this.player.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(k_2.h0(arrayList));
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            ErrorLogger.report(it.next());
            throw null;
        }
        return o_2.E0(arrayList2);
    }
}
