// Stand-in for the com.limurse.iap wrapper's BillingClientConnectionListener.
package com.limurse.iap;

public interface BillingClientConnectionListener {
  void onConnected(boolean status, int billingResponseCode);
}
