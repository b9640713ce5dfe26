// Stand-in for the com.limurse.iap wrapper's IapConnector: makes the billing service and connects it.
package com.limurse.iap;

import android.content.Context;

import java.util.List;

public final class d_2 {
  private final i_2 service;
  public final String key;

  /** productIds are one-time products, subscriptionIds subscriptions; key is the licence key (not checked here). */
  public d_2(Context context, List<String> productIds, List<String> subscriptionIds, String key) {
    this.key = key;
    this.service = new i_2(productIds, subscriptionIds);
    service.init();
  }

  /** The billing service. */
  public n_2 a() {
    return service;
  }
}
