// Stand-in for the com.limurse.iap wrapper's DataWrappers.PurchaseInfo.
package com.limurse.iap;

public final class k_2 {
  public final int a; // purchase state (1 = purchased)
  public final String b; // developer payload
  public final boolean c; // acknowledged
  public final boolean d; // auto-renewing
  public final String e; // order id
  public final String f; // original JSON
  public final String g; // package name
  public final long h; // purchase time
  public final String i; // purchase token
  public final String j; // signature
  public final String k; // product id (sku)

  public k_2(int purchaseState, String developerPayload, boolean acknowledged, boolean autoRenewing, String orderId,
      String originalJson, String packageName, long purchaseTime, String purchaseToken, String signature, String sku) {
    this.a = purchaseState;
    this.b = developerPayload;
    this.c = acknowledged;
    this.d = autoRenewing;
    this.e = orderId;
    this.f = originalJson;
    this.g = packageName;
    this.h = purchaseTime;
    this.i = purchaseToken;
    this.j = signature;
    this.k = sku;
  }
}
