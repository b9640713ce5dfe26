/*
 * Routes the notification manager's two custom-action queries to local methods:
 * createCustomActions passes its instance id to createIndexMap as the index, and getCustomActions
 * delegates to buildQueueCopy. Both null-check their arguments first, and onCustomAction ignores
 * every action.
 */
package com.code.app.mediaplayer;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The media notification's custom actions: the action source offers none, so only the standard
 * actions show. currentIndex starts at -1, meaning createIndexMap has not recorded an index yet.
 */
public final class MediaQueueHelper implements PlayerNotificationManager.CustomActionReceiver {
    public final Object player;
    public int currentIndex;

    public MediaQueueHelper(Object player) {
        this.player = player;
        this.currentIndex = -1;
    }

    /**
     * Records currentMediaIndex before building the map, so currentIndex changes on every call
     * even though the returned map has no entries, because its source list is empty.
     */
    public final HashMap createIndexMap(int currentMediaIndex, Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        this.currentIndex = currentMediaIndex;
        HashMap map = new HashMap();
        this.player.getClass();
        Iterator iterator = new ArrayList().iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        return map;
    }

    /**
     * Returns a fresh, empty list on each call, so a caller may modify it without affecting later
     * calls.
     */
    public final ArrayList buildQueueCopy(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        this.player.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        return new ArrayList(arrayList2);
    }

    @Override
    public final Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId) {
        return createIndexMap(instanceId, context);
    }

    @Override
    public final List<String> getCustomActions(Player player) {
        return buildQueueCopy(player);
    }

    @Override
    public final void onCustomAction(Player player, String action, Intent intent) {
    }
}
