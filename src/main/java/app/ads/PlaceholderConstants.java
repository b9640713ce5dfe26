package app.ads;

/**
 * Holds only the int constant 0. Being abstract, it cannot be instantiated.
 */
public abstract class PlaceholderConstants {
    public static final int PLACEHOLDER = 0;
}
