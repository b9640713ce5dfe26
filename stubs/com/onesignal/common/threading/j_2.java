// Stand-in for a shrunk OneSignal (waiter) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.onesignal.common.threading;

public class j_2 {
}
