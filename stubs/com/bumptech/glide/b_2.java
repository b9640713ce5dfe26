// Stand-in for a shrunk Glide (Glide/RequestManager) internal that app/init/DispatchRunnable.java uses.
package com.bumptech.glide;

public class b_2 {
    public static b_2 b(android.content.Context context) {
        return new b_2();
    }

    public b_2 e(android.app.Activity activity) {
        return this;
    }

    public n_2 n(String url) {
        return new n_2();
    }
}
