package com.pelteto.lib;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.PurchaseServiceListener;
import com.limurse.iap.SubscriptionServiceListener;
import com.limurse.iap.j_2;
import com.limurse.iap.k_2;

import java.util.List;
import java.util.Map;

/**
 * Listens to the billing service for one IapManager: connection, prices, purchases, restores and
 * failures. The same instance is added to every listener list of the service.
 */
public final class PurchaseObserver implements PurchaseServiceListener, SubscriptionServiceListener,
        BillingClientConnectionListener, ProductListener {
    public final IapManager manager;

    public PurchaseObserver(IapManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected(boolean status, int billingResponseCode) {
        manager.isConnected = status;
        manager.isBillingReady = status && billingResponseCode == 0;
        kotlin.jvm.functions.Function0 callback = manager.onConnected;
        if (callback != null) {
            callback.invoke();
        }
        if (status) {
            manager.runPendingCallbacks();
        }
    }

    @Override
    public void onPricesUpdated(Map<String, List<j_2>> iapKeyPrices) {
        new ProductMapUpdater(manager).updateProducts(iapKeyPrices);
    }

    @Override
    public void onProductPurchased(k_2 purchaseInfo) {
        addPurchase(purchaseInfo);
        manager.mainHandler.post(new AdsRemovalTask(manager, purchaseInfo, 0));
    }

    @Override
    public void onSubscriptionPurchased(k_2 purchaseInfo) {
        addPurchase(purchaseInfo);
        manager.mainHandler.post(new AdsRemovalTask(manager, purchaseInfo, 1));
    }

    @Override
    public void onProductRestored(k_2 purchaseInfo) {
        addPurchase(purchaseInfo);
    }

    @Override
    public void onSubscriptionRestored(k_2 purchaseInfo) {
        addPurchase(purchaseInfo);
    }

    /**
     * The purchase was not made: the waiting screen gets the "not bought" error and is released.
     */
    @Override
    public void onPurchaseFailed(k_2 purchaseInfo, Integer billingResponseCode) {
        com.code.app.view.more.FragmentHolder holder = manager.progressController;
        manager.progressController = null;
        if (holder != null && holder.fragment != null) {
            Exception error = new Exception("Purchase failed (" + billingResponseCode + ")");
            manager.mainHandler.post(() -> new com.afollestad.materialdialogs.MaterialDialog(holder.fragment,
                    com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR())
                    .show(new com.code.app.view.more.PurchaseErrorAction(error)));
        }
    }

    private void addPurchase(k_2 purchaseInfo) {
        if (purchaseInfo == null) {
            return;
        }
        for (k_2 known : manager.purchases) {
            if (known.k != null && known.k.equals(purchaseInfo.k)) {
                return;
            }
        }
        manager.purchases.add(purchaseInfo);
    }
}
