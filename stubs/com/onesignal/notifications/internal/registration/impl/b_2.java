// Stand-in for a shrunk OneSignal internal (the notification-permission prompt's button handlers) that com/code/app/utils/CallbackClickListener.java and ClickActionListener.java use.
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

public final class b_2 {
    private b_2() {
    }

    /** Cancel button: records the refusal. */
    public static void c(c_2 prompt, DialogInterface dialog, int which) {
        if (prompt != null) {
            prompt.answer = false;
        }
    }

    /** Settings button: records the acceptance (no settings screen is opened by this stand-in). */
    public static void g(c_2 prompt, Activity activity, DialogInterface dialog, int which) {
        if (prompt != null) {
            prompt.answer = true;
        }
    }
}
