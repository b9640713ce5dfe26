package com.code.app.view.more;

import androidx.fragment.app.FragmentActivity;

/**
 * The purchase listener IapManager holds while a purchase flow runs: the activity that started it.
 */
public final class PurchaseResultListener extends MoreCallback {
    public PurchaseResultListener(FragmentActivity activity) {
        super(activity);
    }
}
