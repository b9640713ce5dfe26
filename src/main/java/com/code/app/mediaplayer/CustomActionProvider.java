package com.code.app.mediaplayer;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import java.util.List;
import java.util.Map;

/**
 * The media notification's custom actions, answered by MediaQueueHelper over the given action
 * source (it offers none, so the notification keeps the standard actions).
 */
public final class CustomActionProvider implements PlayerNotificationManager.CustomActionReceiver {
    public final MediaQueueHelper helper;

    public CustomActionProvider(Object actionSource) {
        this.helper = new MediaQueueHelper(actionSource);
    }

    @Override
    public Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId) {
        return helper.createCustomActions(context, instanceId);
    }

    @Override
    public List<String> getCustomActions(Player player) {
        return helper.getCustomActions(player);
    }

    @Override
    public void onCustomAction(Player player, String action, Intent intent) {
        helper.onCustomAction(player, action, intent);
    }
}
