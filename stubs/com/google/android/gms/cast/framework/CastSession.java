// Stand-in for the Cast framework's CastSession (none is ever made here: no cast device is found).
package com.google.android.gms.cast.framework;

public final class CastSession {
  /** The session's cast client under its short name (k() connected, g() refresh, v volume). */
  public static final class Client {
    public double v;
    private boolean connected;

    public boolean k() {
      return connected;
    }

    /** Refreshes v from the device (none here: v stays). */
    public void g() {
      if (!connected) {
        v = 0d;
      }
    }

    public void setVolume(double volume) {
      if (Double.isInfinite(volume) || Double.isNaN(volume)) {
        throw new IllegalArgumentException("Volume cannot be " + volume);
      }
      v = volume;
    }
  }

  public final Client i = new Client();
  private boolean connected;
  private double volume;

  public boolean isConnected() {
    return connected;
  }

  public double getVolume() {
    return volume;
  }

  public void setVolume(double volume) {
    if (Double.isInfinite(volume) || Double.isNaN(volume)) {
      throw new IllegalArgumentException("Volume cannot be " + volume);
    }
    this.volume = volume;
  }
}
