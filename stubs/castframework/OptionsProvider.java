// Stand-in for the Cast framework's OptionsProvider (the app's CastOptionsProvider implements it; its getCastOptions answers app.cast.CastOptions).
package castframework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
  Object getCastOptions(Context context);

  List<SessionProvider> getAdditionalSessionProviders(Context context);
}
