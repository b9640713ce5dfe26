package com.code.data.model.instagram;

import java.util.List;

/**
 * The items of a carousel post, in display order.
 */
public final class InstagramEdgeChildren {

   private List<InstagramEdgeNode> edges;

   public final List<InstagramEdgeNode> getEdges() {
      return this.edges;
   }
}
