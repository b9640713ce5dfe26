// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.fp;

public class ClientCreator {
    public final Context context;
    public final en config;

    public ClientCreator(Context context, en config) {
        this.context = context;
        this.config = config;
    }

    /** The remote ad client. */
    public Object create(Context context, boolean flag) {
        return new fp();
    }
}
