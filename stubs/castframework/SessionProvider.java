// Stand-in for the Cast framework's SessionProvider: makes sessions of one category (none is asked for here).
package castframework;

import android.content.Context;

public abstract class SessionProvider {
  private final Context context;
  private final String category;

  protected SessionProvider(Context context, String category) {
    this.context = context;
    this.category = category;
  }

  public final Context getContext() {
    return context;
  }

  public final String getCategory() {
    return category;
  }

  public abstract Object createSession(String sessionId);

  public abstract boolean isSessionRecoverable();
}
