package holder;

import android.content.Context;

/** Holds one shared instance, made on first use with the given context. */
public interface InstanceHolder {
    Object getInstance(Context context);
}
