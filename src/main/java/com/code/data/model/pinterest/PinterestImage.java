package com.code.data.model.pinterest;

/**
 * One rendition of a pin's image: its URL and size in pixels. url stays null until it is read
 * from JSON.
 */
public final class PinterestImage {

   private String url;
   private int width;
   private int height;

   public final String getUrl() {
      return this.url;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }
}
