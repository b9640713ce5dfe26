package widgets;

import android.app.Activity;

/**
 * Holds the activity whose content view anchors the list's error snackbar, and the last message.
 */
public class ActivityHolder implements SnackbarAnchor {
    public final Activity activity;
    public String message;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
