// Stand-in for a shrunk Guava (MathPreconditions) internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.play_billing;

public class h0_2 {

    /** (core) The app graph's MoreMenuViewModel binding, which the shrinker merged into this class (app/di/AppComponent.java reads it). */
    public static final inject.InstanceProvider b = bindings.SharedBindings.MORE_MENU_VIEW_MODEL_BINDING;
    public static void W(String name, long value) {
        if (value < 0) throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }
}
