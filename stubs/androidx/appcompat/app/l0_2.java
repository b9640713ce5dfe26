// Stand-in for a shrunk AppCompat internal that com/google/android/exoplayer2/t2_2.kt uses (and, as the auto-night-mode broadcast receiver, com/unity3d/services/core/misc/a_2.java registers).
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class l0_2 extends BroadcastReceiver {
    public static Object c;

    /** The time/timezone change that would re-apply day/night; the stand-in has no manager to tell. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
