package com.code.data.model.pinterest;

/**
 * One entry of a pin's video_list. thumbnail starts as an empty string and url stays null until
 * it is read from JSON.
 */
public final class PinterestVideo {

   private String url;
   private String thumbnail = "";
   private int width;
   private int height;
   private boolean isLiveStream;

   public final String getUrl() {
      return this.url;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final boolean isLiveStream() {
      return this.isLiveStream;
   }

   public final void setLiveStream(boolean isLiveStream) {
      this.isLiveStream = isLiveStream;
   }
}
