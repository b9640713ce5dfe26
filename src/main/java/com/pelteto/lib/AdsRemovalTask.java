/*
 * Runnable that ends an ad-removal purchase on the manager. When the manager still has a progress
 * holder, it shows the remove-ads success toast through that holder's activity, and it clears the
 * holder either way. It holds the manager, the purchase and a type value, and case 0 and the
 * default branch run the same steps.
 */
package com.pelteto.lib;

import androidx.fragment.app.FragmentActivity;

import com.code.app.view.more.FragmentHolder;
import com.limurse.iap.k_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;
import ui.BindingAdapters;

public final class AdsRemovalTask implements Runnable {

    /**
     * Selects the switch branch in run(); any value other than 0 takes the default branch.
     */
    public final int type;

    public final IapManager manager;

    public final k_2 purchaseInfo;

    public AdsRemovalTask(IapManager iapManager, k_2 purchaseInfo, int i) {
        this.type = i;
        this.manager = iapManager;
        this.purchaseInfo = purchaseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Because progressController is set to null at the end, a second run on the same manager
        // finds no holder and shows no toast.
        switch (this.type) {
            case 0:
                IapManager iapManager = this.manager;
                Preconditions.checkParameterNotNull(iapManager, "this$0");
                k_2 purchase = this.purchaseInfo;
                Preconditions.checkParameterNotNull(purchase, "$purchaseInfo");
                FragmentHolder holder = iapManager.progressController;
                if (holder != null) {
                    // The purchase's product id must be non-null even though the toast does not
                    // use it.
                    Preconditions.checkParameterNotNull(purchase.k, "productId");
                    FragmentActivity fragment = holder.fragment;
                    Preconditions.checkValueNotNull(fragment, "$it");
                    BindingAdapters.showToast(R.string.remove_ads_success, 0, fragment);
                }
                // Cleared even when it was already null, so the manager keeps no holder after this
                // runs.
                iapManager.progressController = null;
                return;
            default:
                IapManager iapManager2 = this.manager;
                Preconditions.checkParameterNotNull(iapManager2, "this$0");
                k_2 purchase2 = this.purchaseInfo;
                Preconditions.checkParameterNotNull(purchase2, "$purchaseInfo");
                FragmentHolder holder2 = iapManager2.progressController;
                if (holder2 != null) {
                    Preconditions.checkParameterNotNull(purchase2.k, "productId");
                    FragmentActivity fragment2 = holder2.fragment;
                    Preconditions.checkValueNotNull(fragment2, "$it");
                    BindingAdapters.showToast(R.string.remove_ads_success, 0, fragment2);
                }
                iapManager2.progressController = null;
                return;
        }
    }
}
