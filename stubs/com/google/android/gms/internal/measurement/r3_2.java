// Stand-in for a shrunk Chartboost internal (CacheEvent) that ads2/DeferredAction.java and chartboost/adapter use.
package com.google.android.gms.internal.measurement;

/** A cache (load) event of one ad; adId is null when none was served. */
public class r3_2 {
    public final String a;
    public final Object b;

    public r3_2(String adId, Object ad) {
        this.a = adId;
        this.b = ad;
    }

    /** (list, app/ui/binding) clears the view's binding tag. */
    public static void e(android.view.View view) {
        view.setTag(null);
    }
}
