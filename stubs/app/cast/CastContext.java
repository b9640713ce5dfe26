// Stand-in for the Cast framework's CastContext under the name app/cast/CastContextInitializer uses (the work is com.google.android.gms.cast.framework.CastContext's).
package app.cast;

import android.content.Context;

import java.util.List;

public final class CastContext extends com.google.android.gms.cast.framework.CastContext {
  public CastContext(Context context, Object castOptions, List sessionProviders, Object extraProviders, Object discoveryCallback) {
    super(context, castOptions, sessionProviders, extraProviders, discoveryCallback);
  }
}
