package widgets;

/**
 * Where a list adapter shows its error messages.
 */
public interface SnackbarAnchor {
}
