// Stand-in for the com.limurse.iap wrapper's PurchaseServiceListener (one-time products).
package com.limurse.iap;

public interface PurchaseServiceListener extends BillingServiceListener {
  void onProductPurchased(k_2 purchaseInfo);

  void onProductRestored(k_2 purchaseInfo);
}
