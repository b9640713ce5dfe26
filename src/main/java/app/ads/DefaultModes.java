/*
 * Holds one integer constant, DEFAULT_MODE, whose value is zero.
 */
package app.ads;

public abstract class DefaultModes {
    public static final int DEFAULT_MODE = 0;
}
