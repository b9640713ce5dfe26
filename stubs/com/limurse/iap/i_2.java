// Stand-in for the com.limurse.iap wrapper's BillingService: connects, lists no purchases, and every purchase answers "not bought".
package com.limurse.iap;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class i_2 extends n_2 {
  /** Play Billing's response codes used here. */
  public static final int OK = 0;
  public static final int ITEM_UNAVAILABLE = 4;

  private final List<String> productIds;
  private final List<String> subscriptionIds;
  private final Map<String, j_2> details = new HashMap<>();
  private final List<k_2> purchases = new ArrayList<>();
  private boolean connected;

  public i_2(List<String> productIds, List<String> subscriptionIds) {
    this.productIds = productIds != null ? new ArrayList<>(productIds) : new ArrayList<>();
    this.subscriptionIds = subscriptionIds != null ? new ArrayList<>(subscriptionIds) : new ArrayList<>();
  }

  /** Connects: listeners hear of the connection, then of the (empty) price list; no purchase is restored. */
  public void init() {
    connected = true;
    notifyConnected(true, OK);
    Map<String, List<j_2>> prices = new HashMap<>();
    synchronized (details) {
      for (Map.Entry<String, j_2> entry : details.entrySet()) {
        prices.put(entry.getKey(), Collections.singletonList(entry.getValue()));
      }
    }
    notifyPrices(prices);
  }

  public boolean isConnected() {
    return connected;
  }

  /** Whether the product's details are known, so a purchase flow could start. */
  public boolean e(String productId) {
    synchronized (details) {
      return connected && details.containsKey(productId);
    }
  }

  /** Logs a billing message. */
  public void g(String message) {
    Log.d("GoogleBillingService", message);
  }

  /** Starts a purchase flow: no store is here, so the purchase is not made. */
  public void f(Activity activity, String productId, String type, String obfuscatedAccountId, String obfuscatedProfileId) {
    if (!e(productId)) {
      g("buy. Google billing service is not ready yet.");
    }
    notifyFailed(type, null, ITEM_UNAVAILABLE);
  }

  /** The purchases known to the store: none, unless a test marked one as bought. */
  public List<k_2> getPurchases() {
    synchronized (purchases) {
      return new ArrayList<>(purchases);
    }
  }

  public boolean isPurchased(String productId) {
    synchronized (purchases) {
      for (k_2 purchase : purchases) {
        if (purchase.k.equals(productId)) {
          return true;
        }
      }
      return false;
    }
  }

  /** For tests only: gives a product details, as the store would list them. */
  public void setProductDetailsForTest(String productId, j_2 productDetails) {
    synchronized (details) {
      details.put(productId, productDetails);
    }
  }

  /** For tests only: records the product as bought and tells the listeners, as a finished purchase would. */
  public k_2 markBoughtForTest(String productId) {
    String type = subscriptionIds.contains(productId) ? "subs" : "inapp";
    k_2 purchase = new k_2(1, null, true, "subs".equals(type), "TEST." + productId, "{}", null,
        System.currentTimeMillis(), "test-token-" + productId, null, productId);
    synchronized (purchases) {
      purchases.add(purchase);
    }
    notifyPurchased(type, purchase);
    return purchase;
  }
}
