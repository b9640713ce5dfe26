// Stand-in for a shrunk androidx-core internal (ContextCompat) that ads2/DeferredAction.java uses.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
