package com.code.data.model.instagram;

/**
 * The body of an Instagram post page asked for with __a=1; the post sits under graphql.
 */
public final class InstagramResponse {

   private InstagramGraphql graphql;

   public final InstagramGraphql getGraphql() {
      return this.graphql;
   }
}
