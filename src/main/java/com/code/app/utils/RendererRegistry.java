/*
 * Builds a map from media type to the BannerItemLayout used to render it. Videos get the default
 * constructor, and images get one built with the promotion-banner image layout.
 */
package com.code.app.utils;

import app.media.util.MediaType;
import app.util4.BannerItemLayout;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.HashMap;

public final class RendererRegistry {
   public final HashMap renderers;
   /** The same map, under the name the pager adapter reads. */
   public final HashMap layouts;

   public RendererRegistry() {
      this.renderers = new HashMap<>();
      this.layouts = this.renderers;
      this.renderers.put(MediaType.VIDEO, new BannerItemLayout());
      this.renderers.put(MediaType.IMAGE, new BannerItemLayout(R.layout.list_item_promotion_banner_image, 0));
   }
}
