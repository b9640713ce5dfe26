/*
 * Holds the log tag, the simple class name of AdActivityHost.
 */
package app.ads;

public abstract class NativeBridgeConstants {
    public static final String TAG = AdActivityHost.class.getSimpleName();
}
