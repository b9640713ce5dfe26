package ads;

/**
 * Load callback of an AdMob rewarded ad with nobody waiting on it: the loaded ad is stored on its
 * owner (as PreloadLoadCallback does without a callback). kind is kept for the creation site.
 */
public final class AppDependencies extends ba.a_2 {
   public final PreloadLoadCallback callback;
   public final int kind;

   public AppDependencies(AdMobAd owner, int kind) {
      super();
      this.callback = new PreloadLoadCallback(owner, null);
      this.kind = kind;
   }

   @Override
   public final void M(Object ad) {
      callback.M(ad);
   }

   @Override
   public final void L(z9.j_2 error) {
      callback.L(error);
   }
}
