/*
 * Holds a single integer constant equal to zero.
 */
package app.ads;

public abstract class ViewDefaults {
    public static final int ZERO = 0;
}
