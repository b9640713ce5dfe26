/*
 * Declares one suspending hook that processes notification JSON for an id, flag and time.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.Unit;

@SuppressWarnings({"unused"})
public interface NotificationProcessor {
    Object processNotificationData(Context context, int id, JSONObject json, boolean flag, long time, Continuation<? super Unit> continuation);
}
