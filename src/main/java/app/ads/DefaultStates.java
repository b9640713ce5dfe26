/*
 * Holds one integer constant, INITIAL, whose value is zero.
 */
package app.ads;

public abstract class DefaultStates {
    public static final int INITIAL = 0;
}
