// Stand-in for a shrunk OneSignal (SimpleModelStore) internal that ui/BitmapDecoder.java uses.
package com.onesignal.common.modeling;

public class q_2 {
    public final Object factory;
    public final String name;
    public final Object preferences;

    public q_2(Object factory, String name, Object preferences) {
        this.factory = factory;
        this.name = name;
        this.preferences = preferences;
    }
}
