/*
 * Models one video entry read by Gson, where every field except thumbnail_url maps by its own
 * name; getThumbnail turns the stored thumbnail template into a URL of fixed size.
 */
package com.code.data.model.twitch;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class TwitchVideo {

   private String description;
   private String duration;
   private String id;
   @SerializedName("thumbnail_url")
   private String thumbnailUrl;
   private String title;

   public final String getDescription() {
      return this.description;
   }

   public final String getDuration() {
      return this.duration;
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Returns null when no thumbnail URL is set. Otherwise it replaces the %{width} and %{height}
    * markers with fixed values of 360 and 240.
    */
   public final String getThumbnail() {
      String thumbnail = this.thumbnailUrl;
      if (thumbnail != null) {
         // Replacement is case-sensitive, so a template like "thumb-%{width}x%{height}.jpg"
         // becomes "thumb-360x240.jpg", and a template without the markers comes back unchanged.
         thumbnail = StringsKt.replace(thumbnail, "%{width}", "360", false);
         thumbnail = StringsKt.replace(thumbnail, "%{height}", "240", false);
         return thumbnail;
      }

      return null;
   }

   /**
    * Returns the raw template with its markers still in place.
    */
   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setDuration(String duration) {
      this.duration = duration;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
