// Stand-in for a shrunk OneSignal (PermissionsActivity) internal that app/task/TaskRunner.java uses.
package com.onesignal.core.activities;

public class PermissionsActivity {
    public static void a(int[] grantResults, PermissionsActivity activity) {
    }
}
