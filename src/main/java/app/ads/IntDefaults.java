/*
 * Holds a single integer constant equal to zero.
 */
package app.ads;

public abstract class IntDefaults {
    public static final int ZERO = 0;
}
