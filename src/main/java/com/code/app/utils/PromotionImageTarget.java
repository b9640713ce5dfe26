/*
 * Image-load target that passes a promotion image to PromotionDialogManager.showPromotion,
 * together with a drawable fixed at construction. Success passes the loaded drawable and failure
 * passes null, so showPromotion is called in both cases.
 */
package com.code.app.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.code.domain.app.model.Promotion;

import com.bumptech.glide.load.DataSource;
import target.ImageTarget;

public final class PromotionImageTarget extends ImageTarget {
   public final PromotionDialogManager owner;
   public final Activity activity;
   public final Promotion promotion;
   /**
    * Passed unchanged as showPromotion's third argument; it is null when the three-argument
    * constructor is used.
    */
   public final Drawable placeholder;

   public PromotionImageTarget(PromotionDialogManager owner, Activity context, Promotion promotion, Drawable placeholder) {
      this.owner = owner;
      this.activity = context;
      this.promotion = promotion;
      this.placeholder = placeholder;
   }

   /** Without a placeholder image (the promotion dialog shows none while loading). */
   public PromotionImageTarget(PromotionDialogManager owner, Activity context, Promotion promotion) {
      this(owner, context, promotion, (Drawable) null);
   }

   @Override
   public final void onError(Drawable errorDrawable) {
      // errorDrawable is not forwarded; failure shows up only as the null fourth argument.
      this.owner.showPromotion(this.activity, this.promotion, this.placeholder, (Drawable) null);
   }

   @Override
   public final void onResourceReady(Object obj, DataSource dataSource) {
      Drawable resource = (Drawable) obj;
      this.owner.showPromotion(this.activity, this.promotion, this.placeholder, resource);
   }
}
