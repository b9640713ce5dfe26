/*
 * Marks the target layer visible only when its animator's fraction is exactly 1.0, and invalidates
 * the drawable only when that flag actually changes.
 */
package app.progress;

import animation.AnimationListener;

public final class ProgressListener implements AnimationListener {
   public final AnimatedLayer target;

   public ProgressListener(AnimatedLayer layer) {
      this.target = layer;
   }

   @Override
   public final void onAnimationFrame() {
      AnimatedLayer layer = this.target;
      boolean visible;
      if (layer.animator.getAnimatedFraction() == 1.0F) {
         visible = true;
      } else {
         visible = false;
      }

      if (visible != layer.visible) {
         layer.visible = visible;
         layer.drawable.invalidateSelf();
      }

   }
}
