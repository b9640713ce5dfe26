package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * One post or one item of a carousel post. children is null unless the post is a carousel.
 */
public final class InstagramShortCodeMedia {

   @SerializedName("edge_sidecar_to_children")
   private InstagramEdgeChildren children;

   private String id = "";
   private String shortcode = "";
   @SerializedName("display_url")
   private String displayUrl;
   @SerializedName("video_url")
   private String videoUrl;
   @SerializedName("is_video")
   private boolean isVideo;
   private Size dimensions;

   public final InstagramEdgeChildren getChildren() {
      return this.children;
   }

   public final String getId() {
      return this.id;
   }

   public final String getShortcode() {
      return this.shortcode;
   }

   /** The picture, or for a video its cover picture. */
   public final String getDisplayUrl() {
      return this.displayUrl;
   }

   /** The video file; null unless isVideo. */
   public final String getVideoUrl() {
      return this.videoUrl;
   }

   public final boolean isVideo() {
      return this.isVideo;
   }

   public final Size getDimensions() {
      return this.dimensions;
   }

   /** The media's size in pixels. */
   public static final class Size {
      private int width;
      private int height;

      public final int getWidth() {
         return this.width;
      }

      public final int getHeight() {
         return this.height;
      }
   }
}
