/*
 * Provides one shared no-ad result, created once when the class loads.
 */
package app.ads;

public final class NoAdResult extends BaseAdResult {
   public static final NoAdResult INSTANCE;

   static {
      NoAdResult instance = new NoAdResult();
      INSTANCE = instance;
   }
}
