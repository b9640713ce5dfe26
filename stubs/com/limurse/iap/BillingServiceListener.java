// Stand-in for the com.limurse.iap wrapper's BillingServiceListener: prices and purchase outcomes.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

public interface BillingServiceListener {
  void onPricesUpdated(Map<String, List<j_2>> iapKeyPrices);

  void onPurchaseFailed(k_2 purchaseInfo, Integer billingResponseCode);
}
