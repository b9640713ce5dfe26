package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

/**
 * One post or one item of a carousel post. children is null unless the post is a carousel.
 */
public final class InstagramShortCodeMedia {

   @SerializedName("edge_sidecar_to_children")
   private InstagramEdgeChildren children;

   public final InstagramEdgeChildren getChildren() {
      return this.children;
   }
}
