/*
 * Holds one shared integer constant, NONE, which is set to zero.
 */
package app.ads;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
