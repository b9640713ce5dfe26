// Stand-in for the com.limurse.iap wrapper's DataWrappers.ProductDetails.
package com.limurse.iap;

public final class j_2 {
  public final String a; // title
  public final String b; // description
  public final String c; // price text
  public final Double d; // price
  public final String e; // currency code

  public j_2(String title, String description, String priceText, Double price, String currency) {
    this.a = title;
    this.b = description;
    this.c = priceText;
    this.d = price;
    this.e = currency;
  }
}
