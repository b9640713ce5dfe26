package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * One carousel item; the item itself is read from the JSON key node.
 */
public final class InstagramEdgeNode {

   @SerializedName("node")
   private InstagramShortCodeMedia shortCodeMedia;

   public final InstagramShortCodeMedia getShortCodeMedia() {
      return this.shortCodeMedia;
   }
}
