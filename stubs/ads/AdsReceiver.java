// Stand-in for a shrunk ad SDK internal (a broadcast receiver) that com/unity3d/services/core/misc/a_2.java registers.
package ads;

import android.content.BroadcastReceiver;

/** A broadcast receiver the SDK registers; what it does on receipt is its subclass's business. */
public abstract class AdsReceiver extends BroadcastReceiver {
}
