package ui;

import android.app.Activity;

/** The snackbar anchor of a list screen under the adapter's name (see widgets.ActivityHolder). */
public class ActivityHolder extends widgets.ActivityHolder {
    public ActivityHolder(Activity activity) {
        super(activity);
    }
}
