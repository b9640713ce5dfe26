package app.ads;

/**
 * Its only constant is UNKNOWN_ERROR, with value 0. The class is abstract and cannot be
 * instantiated.
 */
public abstract class ResourceErrorCodes {
    public static final int UNKNOWN_ERROR = 0;
}
