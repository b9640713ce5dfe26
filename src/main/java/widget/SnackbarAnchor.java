package widget;

/** Where a list shows its snackbars (see widgets.SnackbarAnchor). */
public interface SnackbarAnchor extends widgets.SnackbarAnchor {
}
