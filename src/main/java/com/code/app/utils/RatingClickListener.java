/*
 * Dialog button handler that shows a rating thank-you toast, then either sends feedback and counts
 * feedback clicks until the configured limit marks rating done, or opens the store page, and
 * finally tells the callback true.
 */
package com.code.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.code.app.view.download.ShowAdAction;
import com.code.domain.app.model.AppConfig;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import callback.DownloadCallback;
import intrinsics.Preconditions;
import prefs.PreferenceHelper;
import share.ShareUtils;
import ui.BindingAdapters;

public final class RatingClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final AppConfig configs;
    public final SharedPreferences preferences;
    public final kotlin.jvm.functions.Function1 callback;

    /** The same listener with any one-argument callback (told true when done). */
    public RatingClickListener(Activity activity, AppConfig bundle, SharedPreferences sharedPreferences, kotlin.jvm.functions.Function1 callback) {
        this.activity = activity;
        this.configs = bundle;
        this.preferences = sharedPreferences;
        this.callback = callback;
    }

    /**
     * ShowAdAction is assignable to the Function1 field, so it serves as the callback here.
     */
    public RatingClickListener(Activity activity, AppConfig bundle, SharedPreferences sharedPreferences, ShowAdAction showAdAction) {
        this.activity = activity;
        this.configs = bundle;
        this.preferences = sharedPreferences;
        this.callback = showAdAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Preconditions.checkNotNullParameter(activity, "$context");
        AppConfig bundle = this.configs;
        Preconditions.checkNotNullParameter(bundle, "$configs");
        BindingAdapters.showToast(R.string.rating_thank_you, 1, activity);
        // With review5 set, feedback is sent on every click; otherwise only the store page opens
        // and no preference is written.
        if (bundle.getReview5()) {
            // Example with reviewFbk 3: a stored count of 1 becomes 2, is saved and feedback
            // opens; on the next click 3 reaches the limit, so KEY_RATE_DONE is written instead
            // and the count stays at 2. A limit of 1 or less marks done on the first click.
            int count = this.preferences.getInt("KEY_RATE_FEEDBACK_COUNT", 0) + 1;
            if (count >= bundle.getReviewFbk()) {
                Context applicationContext = activity.getApplicationContext();
                Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The done flag goes to the default preferences file, while the counter lives in
                // the preferences passed in.
                applicationContext.getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(applicationContext), Context.MODE_PRIVATE).edit()
                        .putBoolean("KEY_RATE_DONE", true)
                        .putInt("KEY_RATE_APP_VERSION", 2408270)
                        .apply();
            } else {
                this.preferences.edit().putInt("KEY_RATE_FEEDBACK_COUNT", count).apply();
            }
            ShareUtils.sendFeedback(activity);
        } else {
            ShareUtils.openStorePage(activity);
        }
        kotlin.jvm.functions.Function1 listener = this.callback;
        if (listener != null) listener.invoke(true);
    }
}
