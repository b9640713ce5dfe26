package holder;

import android.app.Activity;

/** The snackbar anchor of a list screen (widgets.ActivityHolder under the fragment's name). */
public class ActivityHolder extends ui.ActivityHolder {
    public ActivityHolder(Activity activity) {
        super(activity);
    }
}
