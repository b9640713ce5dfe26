// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class og_2 {
    public static final Object t7 = "t7";
    public static final Object w7 = "w7";
    /** The "user opted out of custom tabs" flag (off). */
    public static final jg_2 a4 = new jg_2("gads:custom_tabs_opt_out", Boolean.FALSE);
    /** The "prepare custom tab intents" flag (off). */
    public static final jg_2 Z3 = new jg_2("gads:custom_tabs_prepare", Boolean.FALSE);

    /** Loads the flags for the context (they answer their defaults here). */
    public static void a(android.content.Context context) {
    }
}
