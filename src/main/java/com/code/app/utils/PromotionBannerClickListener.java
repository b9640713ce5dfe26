/*
 * Opens the link that belongs to a tapped promotion banner. The banner's index selects an entry in
 * the promotion's banner link list, and PromotionDialogManager.openUrl opens it with the stored
 * context.
 */
package com.code.app.utils;

import android.content.Context;
import android.view.View;

import app.media.util.ImageRequest;

import com.code.domain.app.model.Promotion;

import java.util.List;

public final class PromotionBannerClickListener {
   public final Promotion promotion;
   public final PromotionDialogManager owner;
   public final Context context;

   public PromotionBannerClickListener(Context context, PromotionDialogManager owner, Promotion promotion) {
      this.promotion = promotion;
      this.owner = owner;
      this.context = context;
   }

   /**
    * imageRequest and view are ignored. A null list, or an index outside 0 to size-1 (such as 2
    * with two links), does nothing.
    */
   public final void openBannerLink(int index, ImageRequest imageRequest, View view) {
      Promotion promotion = this.promotion;
      List<String> links = promotion.getBannerLinks();
      if (links != null) {
         if (index >= 0 && index < links.size()) {
            Context context = this.context;
            PromotionDialogManager.openUrl(this.owner, context, links.get(index));
         }

      }
   }
}
