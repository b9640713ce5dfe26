package com.pelteto.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.code.app.view.more.FragmentHolder;
import com.code.app.view.more.RestoreResultListener;
import com.limurse.iap.j_2;
import com.limurse.iap.k_2;

import checks.Preconditions;
import functions.NoArgCallback;
import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.t2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IapManager {
    public RestoreResultListener purchaseObserver;
    public boolean isInitialized;
    public final Context context;
    public com.limurse.iap.d_2 billingClient;
    public boolean isConnected;

    public final HashMap<String, j_2> productMap;
    public final ArrayList<k_2> purchases;

    public ProductListener listener;
    public String pendingProductId;

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FragmentHolder progressController;
    /**
     * Lock-free queue, safe to add to from billing threads while another thread drains it.
     */
    public final ConcurrentLinkedQueue<Runnable> pendingCallbacks = new ConcurrentLinkedQueue<>();
    public NoArgCallback consentForm;
    /** False while a billing setup attempt runs; IapConnectCallback sets it once setup is done. */
    public boolean setupFinished;
    public String iabLicense;
    /** Runs once the billing client reports its connection. */
    public Function0 onConnected;
    /** True once the billing client connected with an OK response. */
    public boolean isBillingReady;
    public Object productListProvider;
    /** The billing connector of the current setup (what SetupBillingRef creates). */
    public com.limurse.iap.d_2 connector;
    /** The screen of the purchase flow in progress. */
    public com.code.app.view.more.PurchaseResultListener purchaseListener;


    public IapManager(Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        this.context = context;
        this.productMap = new HashMap();
        this.purchases = new ArrayList();
    }
    /**
     * Get product information by product ID
     */
    public final Product getProduct(String productId)  {
        Preconditions.checkParameterNotNull(productId, "productId");
        // Unknown ids return null rather than throwing.
        j_2 product = productMap.get(productId);
        if (product == null) return null;
        // Maps a to title, b to description, d to price, e to currency and c to priceText. Missing
        // values become "" or 0.0f, so the Product holds no nulls.
        return new Product(productId,
                product.a == null ? "" : product.a,
                product.b == null ? "" : product.b,
                product.d == null ? 0.0f : product.d.floatValue(),
                product.e == null ? "" : product.e,
                product.c == null ? "" : product.c
        );
    }

    public final boolean isPurchased(String productId)  {
        Preconditions.checkParameterNotNull(productId, "productId");
        // The first purchase with a matching id decides. Later duplicates are ignored, and no
        // match means false.
        for (k_2 purchase : purchases) {
            if (Preconditions.areEqual(purchase.k, productId)) {
                return purchase.c;
            }
        }
        return false;
    }

    /**
     * Asks for the purchases the store knows. The outcome reaches the listener on the main thread:
     * the number of restored purchases, 0 when billing is not connected.
     */
    public final void restorePurchase(RestoreResultListener listener) {
        purchaseObserver = listener;
        com.limurse.iap.d_2 client = connector;
        if (client == null || !isConnected) {
            purchases.clear();
            mainHandler.post(new t2_2(this, 20));
            return;
        }
        com.limurse.iap.i_2 service = (com.limurse.iap.i_2) client.a();
        purchases.clear();
        purchases.addAll(service.getPurchases());
        // Case 21 posts the result to the manager of every connection listener of the service.
        mainHandler.post(new t2_2(service, 21));
    }

    /**
     * Runs the callbacks that waited for the billing connection, in the order they were queued.
     */
    public final void runPendingCallbacks() {
        // Callers queue Kotlin functions as well as Runnables.
        Object callback;
        while ((callback = ((ConcurrentLinkedQueue) pendingCallbacks).poll()) != null) {
            if (callback instanceof Function0) {
                ((Function0) callback).invoke();
            } else {
                ((Runnable) callback).run();
            }
        }
    }
}
