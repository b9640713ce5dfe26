package com.code.app.utils;

import app.media.util.RequestType;
import app.util4.BannerItemLayout;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.HashMap;

public final class RendererRegistry {
   public final HashMap renderers;

   public RendererRegistry() {
      this.renderers = new HashMap<>();
      // Each media type maps to its own BannerItemLayout; images use the image promotion banner
      // layout.
      this.renderers.put(RequestType.VIDEO, new BannerItemLayout());
      this.renderers.put(RequestType.IMAGE, new BannerItemLayout(R.layout.list_item_promotion_banner_image, 0));
   }
}
