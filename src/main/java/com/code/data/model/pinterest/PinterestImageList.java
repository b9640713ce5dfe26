/*
 * Gson reads a pin's images JSON into one field per key, each mapped through @SerializedName
 * because keys such as 750x or 136x136 are not valid Java names. The getters return the fields
 * unchanged, and nothing here picks a rendition.
 */
package com.code.data.model.pinterest;

import com.google.gson.annotations.SerializedName;

/**
 * A pin's "images" object: one rendition per size key. Any rendition may be missing (null).
 */
public final class PinterestImageList {

   /**
    * originals and orig are separate keys held in separate fields, so either, both or neither may
    * be set.
    */
   @SerializedName("originals")
   private PinterestImage imageOriginal;
   @SerializedName("orig")
   private PinterestImage imageOrig;
   @SerializedName("png")
   private PinterestImage imagePng;
   /**
    * These keys name only a width; the rendition's actual height is read into the PinterestImage.
    */
   @SerializedName("750x")
   private PinterestImage image750x;
   @SerializedName("736x")
   private PinterestImage image736x;
   @SerializedName("600x")
   private PinterestImage image600x;
   @SerializedName("564x")
   private PinterestImage image564x;
   @SerializedName("474x")
   private PinterestImage image474x;
   @SerializedName("236x")
   private PinterestImage image236x;
   @SerializedName("170x")
   private PinterestImage image170x;
   /**
    * The last two keys name both sides rather than a width alone.
    */
   @SerializedName("136x136")
   private PinterestImage image136x;
   @SerializedName("60x60")
   private PinterestImage image60x;

   /**
    * Returns null when the JSON had no originals key, so callers must check.
    */
   public final PinterestImage getImageOriginal() {
      return this.imageOriginal;
   }

   public final PinterestImage getImageOrig() {
      return this.imageOrig;
   }

   public final PinterestImage getImagePng() {
      return this.imagePng;
   }

   public final PinterestImage getImage750x() {
      return this.image750x;
   }

   public final PinterestImage getImage736x() {
      return this.image736x;
   }

   public final PinterestImage getImage600x() {
      return this.image600x;
   }

   public final PinterestImage getImage564x() {
      return this.image564x;
   }

   public final PinterestImage getImage474x() {
      return this.image474x;
   }

   public final PinterestImage getImage236x() {
      return this.image236x;
   }

   public final PinterestImage getImage170x() {
      return this.image170x;
   }

   public final PinterestImage getImage136x() {
      return this.image136x;
   }

   public final PinterestImage getImage60x() {
      return this.image60x;
   }
}
