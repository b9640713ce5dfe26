/*
 * Turns a restore count into a short toast on the given MoreTabFragment: a positive count shows
 * the restored-products message, while zero or a negative count shows the no-restored-products
 * message.
 */
package com.code.app.view.more;

import android.content.Context;
import android.widget.Toast;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import bindings.BindingAdapters;

public final class RestoreResultListener {
    public final MoreTabFragment fragment;

    public RestoreResultListener(MoreTabFragment fragment) {
        this.fragment = fragment;
    }

    public final void showRestoreResult(int count) {
        Context context;

        if (count > 0) {
            // When the fragment is detached, getContext() returns null and no toast is shown in
            // either branch.
            if ((context = fragment.getContext()) != null) {
                BindingAdapters.showToast(R.string.message_restored_products, Toast.LENGTH_SHORT, context);
            }
        } else {
            if ((context = fragment.getContext()) != null) {
                BindingAdapters.showToast(R.string.message_no_restored_products, Toast.LENGTH_SHORT, context);
            }
        }
    }
}
