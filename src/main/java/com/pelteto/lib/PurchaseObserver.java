/*
 * Feeds billing events into the shared state of one IapManager: connection flags, the product map
 * through ProductMapUpdater, the purchases list without duplicate keys, and the screen fields
 * purchaseListener and progressController. A bought product or subscription is recorded, keeps the
 * purchase screen, and posts an AdsRemovalTask to the main handler with kind 0 or 1; a restore is
 * only recorded. A failure clears both screen fields and posts the error dialog.
 */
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
    /** The same manager, under the name the billing-error task reads. */
    public final IapManager host;

    public PurchaseObserver(IapManager manager) {
        this.manager = manager;
        this.host = manager;
    }

    @Override
    public void onConnected(boolean status, int billingResponseCode) {
        manager.isConnected = status;
        // Billing is ready only when connected with response code 0, so a connection with any
        // other code leaves isConnected true but isBillingReady false.
        manager.isBillingReady = status && billingResponseCode == 0;
        kotlin.jvm.functions.Function0 callback = manager.onConnected;
        if (callback != null) {
            callback.invoke();
        }
        // Pending callbacks run after the onConnected listener, and only when the connection
        // succeeded.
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
        // The screen holder is set before the task is posted, so the task finds progressController
        // filled when it runs.
        holdPurchaseScreen();
        manager.mainHandler.post(new AdsRemovalTask(manager, purchaseInfo, 0));
    }

    @Override
    public void onSubscriptionPurchased(k_2 purchaseInfo) {
        addPurchase(purchaseInfo);
        holdPurchaseScreen();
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
        com.code.app.view.more.MoreCallback screen = manager.purchaseListener;
        // The screen is read and both fields cleared before the post, so a later purchase does not
        // reach the old screen; the posted lambda keeps its own reference.
        manager.purchaseListener = null;
        manager.progressController = null;
        if (screen != null && screen.activity != null) {
            Exception error = new Exception("Purchase failed (" + billingResponseCode + ")");
            manager.mainHandler.post(() -> com.bumptech.glide.d_2.a(screen.activity, null,
                    new com.code.app.view.more.PurchaseErrorAction(error)));
        }
    }

    /** The purchase screen gets the success toast (AdsRemovalTask reads progressController). */
    private void holdPurchaseScreen() {
        com.code.app.view.more.MoreCallback screen = manager.purchaseListener;
        // A holder already set is kept and not replaced by a second purchase event.
        if (screen != null && manager.progressController == null) {
            manager.progressController = new com.code.app.view.more.FragmentHolder(screen.activity);
        }
    }

    private void addPurchase(k_2 purchaseInfo) {
        if (purchaseInfo == null) {
            return;
        }
        // Purchases are matched by field k; a known entry with null k never matches, so a new
        // purchase whose k is null is always added.
        for (k_2 known : manager.purchases) {
            if (known.k != null && known.k.equals(purchaseInfo.k)) {
                return;
            }
        }
        manager.purchases.add(purchaseInfo);
    }
}
