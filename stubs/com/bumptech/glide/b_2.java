// Stand-in for a shrunk Glide (Glide/RequestManager) internal that app/init/DispatchRunnable.java uses.
package com.bumptech.glide;

/** Glide.get(context), with(activity) and load(url) as the shrunk lines name them. */
public class b_2 {
    private final android.content.Context context;

    private b_2(android.content.Context context) {
        this.context = context;
    }

    public static b_2 b(android.content.Context context) {
        return new b_2(context);
    }

    public b_2 e(android.app.Activity activity) {
        return new b_2(activity);
    }

    public n_2 n(String url) {
        return new n_2(Glide.with(context).load(url));
    }
}
