package com.code.app.view.more;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen a purchase was started from; purchase results and errors are shown there.
 */
public class MoreCallback {
    public final FragmentActivity activity;

    public MoreCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
