/*
 * Holds one integer constant, NONE, whose value is zero.
 */
package app.ads;

public abstract class ZeroFlags {
    public static final int NONE = 0;
}
