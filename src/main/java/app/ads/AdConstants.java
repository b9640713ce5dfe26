/*
 * Abstract holder of shared constants, so it cannot be instantiated directly.
 */
package app.ads;

public abstract class AdConstants {
  public static final int NO_FLAGS = 0;
}
