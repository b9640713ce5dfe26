/*
 * Handles clicks on the views of the subscription sheet and picks the action by the integer code
 * given at construction. Every case first dismisses the sheet when one was passed, then calls back
 * into the fragment: code 0 calls showRemoveAdsSheet(false), 1 calls showSettingsSheet(false), 2
 * buys the monthly subscription id and any other code buys the weekly one.
 */
package com.code.app.view.more;

import android.view.View;

import billing.ProductIds;
import checks.Preconditions;

import com.code.app.sheetview.SheetView;

public final class MoreRowClickListener implements View.OnClickListener {
    public final int b;
    public final SheetView c;
    public final MoreTabFragment d;

    /**
     * The sheet may be null, because showSubscriptionSheet passes null when it had no activity to
     * show the sheet in but still wires these listeners.
     */
    public MoreRowClickListener(SheetView sheetView, MoreTabFragment moreTabFragment, int i) {
        b = i;
        c = sheetView;
        d = moreTabFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = b;
        SheetView sheetView = c;
        MoreTabFragment moreTabFragment = d;
        switch (i) {
            case 0:
                int i2 = MoreTabFragment.NO_ID;
                Preconditions.checkNotNullParameter(moreTabFragment, "this$0");
                // The null check lets the click work when no sheet was shown, and the fragment
                // action still runs.
                if (sheetView != null) {
                    sheetView.dismiss();
                }
                moreTabFragment.showRemoveAdsSheet(false);
                return;
            case 1:
                int i3 = MoreTabFragment.NO_ID;
                Preconditions.checkNotNullParameter(moreTabFragment, "this$0");
                if (sheetView != null) {
                    sheetView.dismiss();
                }
                moreTabFragment.showSettingsSheet(false);
                return;
            case 2:
                int i4 = MoreTabFragment.NO_ID;
                Preconditions.checkNotNullParameter(moreTabFragment, "this$0");
                if (sheetView != null) {
                    sheetView.dismiss();
                }
                moreTabFragment.purchase(ProductIds.monthlySubscriptionId);
                return;
            // Default covers code 3 and any other value, so an out-of-range code also buys the
            // weekly product.
            default:
                int i5 = MoreTabFragment.NO_ID;
                Preconditions.checkNotNullParameter(moreTabFragment, "this$0");
                if (sheetView != null) {
                    sheetView.dismiss();
                }
                moreTabFragment.purchase(ProductIds.weeklySubscriptionId);
                return;
        }
    }
}
