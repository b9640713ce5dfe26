package app.util4;

/**
 * A host that builds an AppHelper of its own kind (AppHelper's HelperHost constructor).
 */
public interface HelperHost {
}
