package app.ads;

/**
 * Abstract and cannot be instantiated; only carries ZERO.
 */
public abstract class DefaultConstants {

    /**
     * Defines the default constant value representing zero.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
