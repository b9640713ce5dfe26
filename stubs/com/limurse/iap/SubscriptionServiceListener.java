// Stand-in for the com.limurse.iap wrapper's SubscriptionServiceListener.
package com.limurse.iap;

public interface SubscriptionServiceListener extends BillingServiceListener {
  void onSubscriptionPurchased(k_2 purchaseInfo);

  void onSubscriptionRestored(k_2 purchaseInfo);
}
