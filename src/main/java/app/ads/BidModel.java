/*
 * Holds one bid as an immutable value with value-based equality. The constructor rejects null
 * strings and a null extension. Equals, hashCode and toString all cover the same eight fields, so
 * two bids with equal fields act as the same map or set key.
 */
package app.ads;

import checks.Preconditions;

public final class BidModel {
   public final String bidId;
   public final String impressionId;
   public final double price;
   public final String billingUrl;
   public final String creativeId;
   public final String adMarkup;
   public final int mediaType;
   public final BidExtension extension;

   /**
    * Every reference argument is checked before it is assigned, so a built instance never holds
    * null. Price and mediaType are primitives and accept any value.
    */
   public BidModel(String id, String impid, double price, String burl, String crid, String adm, int mtype, BidExtension ext) {
      Preconditions.checkNotNullParameter(id, "id");
      Preconditions.checkNotNullParameter(impid, "impid");
      Preconditions.checkNotNullParameter(burl, "burl");
      Preconditions.checkNotNullParameter(crid, "crid");
      Preconditions.checkNotNullParameter(adm, "adm");
      Preconditions.checkNotNullParameter(ext, "ext");
      this.bidId = id;
      this.impressionId = impid;
      this.price = price;
      this.billingUrl = burl;
      this.creativeId = crid;
      this.adMarkup = adm;
      this.mediaType = mtype;
      this.extension = ext;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidModel)) {
         return false;
      } else {
         BidModel bid = (BidModel)other;
         if (!Preconditions.areEqual(this.bidId, bid.bidId)) {
            return false;
         } else if (!Preconditions.areEqual(this.impressionId, bid.impressionId)) {
            return false;
         } else if (Double.compare(this.price, bid.price) != 0) {
            return false;
         } else if (!Preconditions.areEqual(this.billingUrl, bid.billingUrl)) {
            return false;
         } else if (!Preconditions.areEqual(this.creativeId, bid.creativeId)) {
            return false;
         } else if (!Preconditions.areEqual(this.adMarkup, bid.adMarkup)) {
            return false;
         } else if (this.mediaType != bid.mediaType) {
            return false;
         } else if (!Preconditions.areEqual(this.extension, bid.extension)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      String value = this.bidId;
      int extensionHash = 0;
      int bidIdHash;
      if (value != null) {
         bidIdHash = value.hashCode();
      } else {
         bidIdHash = 0;
      }

      value = this.impressionId;
      int impressionIdHash;
      if (value != null) {
         impressionIdHash = value.hashCode();
      } else {
         impressionIdHash = 0;
      }

      // The 64-bit pattern is folded into an int by xoring its high and low halves. A price of 1.0
      // has bits 0x3FF0000000000000, giving 0x3FF00000 xor 0 = 0x3FF00000.
      long priceBits = Double.doubleToLongBits(this.price);
      int priceHash = (int)(priceBits ^ priceBits >>> 32);
      value = this.billingUrl;
      int billingUrlHash;
      if (value != null) {
         billingUrlHash = value.hashCode();
      } else {
         billingUrlHash = 0;
      }

      value = this.creativeId;
      int creativeIdHash;
      if (value != null) {
         creativeIdHash = value.hashCode();
      } else {
         creativeIdHash = 0;
      }

      value = this.adMarkup;
      int adMarkupHash;
      if (value != null) {
         adMarkupHash = value.hashCode();
      } else {
         adMarkupHash = 0;
      }

      int mediaTypeHash = this.mediaType;
      BidExtension extension = this.extension;
      if (extension != null) {
         extensionHash = extension.hashCode();
      }

      // Fields are combined in the same order as in equals, and each step multiplies by 31, so
      // swapping two values changes the result. Int overflow simply wraps.
      return ((((((bidIdHash * 31 + impressionIdHash) * 31 + priceHash) * 31 + billingUrlHash) * 31 + creativeIdHash) * 31 + adMarkupHash) * 31 + mediaTypeHash) * 31 + extensionHash;
   }

   /**
    * Labels use the short constructor parameter names rather than the field names.
    */
   public String toString() {
      return "BidModel(id=" + this.bidId + ", impid=" + this.impressionId + ", price=" + this.price + ", burl=" + this.billingUrl + ", crid=" + this.creativeId + ", adm=" + this.adMarkup + ", mtype=" + this.mediaType + ", ext=" + this.extension + ")";
   }
}
