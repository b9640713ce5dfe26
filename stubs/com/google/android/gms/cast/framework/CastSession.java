// Stand-in for the Cast framework's CastSession (none is ever made here: no cast device is found).
package com.google.android.gms.cast.framework;

public final class CastSession {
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
