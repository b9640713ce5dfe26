// Stand-in for the com.limurse.iap wrapper's IBillingService: the listener lists and how each is told.
package com.limurse.iap;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class n_2 {
  /** Purchase (one-time product) listeners. */
  public final ArrayList a = new ArrayList();
  /** Subscription listeners. */
  public final ArrayList b = new ArrayList();
  /** Listeners told of restored purchases of either kind. */
  public final ArrayList c = new ArrayList();
  /** Billing client connection listeners. */
  public final ArrayList d = new ArrayList();

  protected final Handler mainHandler = new Handler(Looper.getMainLooper());

  protected void notifyConnected(boolean status, int responseCode) {
    mainHandler.post(() -> {
      for (Object listener : new ArrayList<>(d)) {
        if (listener instanceof BillingClientConnectionListener) {
          ((BillingClientConnectionListener) listener).onConnected(status, responseCode);
        }
      }
    });
  }

  protected void notifyPrices(Map<String, List<j_2>> prices) {
    mainHandler.post(() -> {
      for (List<?> list : new List<?>[] {a, b}) {
        for (Object listener : new ArrayList<>(list)) {
          if (listener instanceof BillingServiceListener) {
            ((BillingServiceListener) listener).onPricesUpdated(prices);
          }
        }
      }
    });
  }

  protected void notifyFailed(String type, k_2 purchase, int responseCode) {
    mainHandler.post(() -> {
      for (Object listener : new ArrayList<>("subs".equals(type) ? b : a)) {
        if (listener instanceof BillingServiceListener) {
          ((BillingServiceListener) listener).onPurchaseFailed(purchase, responseCode);
        }
      }
    });
  }

  protected void notifyPurchased(String type, k_2 purchase) {
    mainHandler.post(() -> {
      if ("subs".equals(type)) {
        for (Object listener : new ArrayList<>(b)) {
          if (listener instanceof SubscriptionServiceListener) {
            ((SubscriptionServiceListener) listener).onSubscriptionPurchased(purchase);
          }
        }
      } else {
        for (Object listener : new ArrayList<>(a)) {
          if (listener instanceof PurchaseServiceListener) {
            ((PurchaseServiceListener) listener).onProductPurchased(purchase);
          }
        }
      }
    });
  }
}
