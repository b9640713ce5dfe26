// Stand-in for the Cast framework's SessionManager: with no cast device ever found there is never a session.
package com.google.android.gms.cast.framework;

public final class SessionManager {
  public CastSession getCurrentCastSession() {
    return null;
  }

  /** Same as getCurrentCastSession (the short name PlaybackController calls). */
  public CastSession c() {
    return getCurrentCastSession();
  }
}
