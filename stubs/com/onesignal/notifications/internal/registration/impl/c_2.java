// Stand-in for a shrunk OneSignal internal (the notification-permission prompt's pending result) that com/code/app/utils/CallbackClickListener.java and ClickActionListener.java use.
package com.onesignal.notifications.internal.registration.impl;

public class c_2 {
    /** The user's answer once given: true to open the settings, false to cancel. */
    public Boolean answer;
}
