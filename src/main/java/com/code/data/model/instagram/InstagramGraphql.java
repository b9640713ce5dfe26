package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the post itself, read from the JSON key shortcode_media.
 */
public final class InstagramGraphql {

   @SerializedName("shortcode_media")
   private InstagramShortCodeMedia shortCodeMedia;

   public final InstagramShortCodeMedia getShortCodeMedia() {
      return this.shortCodeMedia;
   }
}
