/*
 * Image-load target for a promotion banner that forwards the outcome to
 * PromotionDialogManager.loadIconAndShow. It passes the loaded drawable on success and null on
 * failure, so the owner continues either way.
 */
package com.code.app.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.code.domain.app.model.Promotion;

import com.bumptech.glide.load.DataSource;
import target.ImageTarget;

public final class PromotionBannerTarget extends ImageTarget {
   public final PromotionDialogManager owner;
   public final Activity activity;
   public final Promotion promotion;

   public PromotionBannerTarget(PromotionDialogManager owner, Activity activity, Promotion promotion) {
      this.owner = owner;
      this.activity = activity;
      this.promotion = promotion;
   }

   @Override
   public final void onError(Drawable errorDrawable) {
      this.owner.loadIconAndShow(this.activity, this.promotion, (Drawable) null);
   }

   @Override
   public final void onResourceReady(Object obj, DataSource dataSource) {
      // The cast assumes the load produced a Drawable; any other resource type throws
      // ClassCastException.
      Drawable resource = (Drawable) obj;
      Promotion promotion = this.promotion;
      this.owner.loadIconAndShow(this.activity, promotion, resource);
   }
}
