// Stand-in for a shrunk OneSignal (SingletonModelStore) internal that ui/BitmapDecoder.java uses.
package com.onesignal.common.modeling;

public class t_2 {
    public final q_2 store;

    public t_2(q_2 store) {
        this.store = store;
    }
}
