// Stand-in for a shrunk OneSignal (application service) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void a(com.onesignal.common.threading.j_2 waiter) {
    }

    public static void b(n_2 service, Runnable task, n_2 other) {
        task.run();
    }
}
