// Stand-in for a shrunk Material Components internal that app/ui/list/DownloadObserver.java uses.
package snackbar;

/** What the manager tells a snackbar: show now, or go away (event is the dismiss reason). */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
