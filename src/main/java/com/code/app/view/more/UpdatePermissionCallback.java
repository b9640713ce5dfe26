/*
 * Handles the Boolean outcome of a permission request: true opens the app config's update URL
 * through ShareUtils, and false shows a long permission-denied toast.
 */
package com.code.app.view.more;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.code.domain.app.model.AppConfig;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import callback.ResultCallback;
import checks.Preconditions;
import sharing.ShareUtils;

public final class UpdatePermissionCallback implements ResultCallback {
    public final FragmentActivity activity;
    public final AppConfig config;

    public UpdatePermissionCallback(FragmentActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onResult(Object obj) {
        // The Object is cast and unboxed here, so a null or non-Boolean result throws before
        // either branch runs.
        if ((Boolean) obj) {
            String updateUrl = config.getUpdateUrl();
            Preconditions.checkNotNull(updateUrl);
            FragmentActivity current = activity;
            // When there is no activity or the URL is empty, nothing is opened and no feedback is
            // shown.
            if (current != null && !TextUtils.isEmpty(updateUrl)) {
                ShareUtils.openUrl(current, updateUrl);
            }
        } else {
            Toast.makeText(activity, R.string.message_permission_denied, Toast.LENGTH_LONG).show();
        }
    }
}
