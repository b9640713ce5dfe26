/*
 * Shows an HTML banner in the base ad view with the default banner behavior, attaching the web
 * view container during construction.
 */
package app.ads;

import android.content.Context;
import checks.Preconditions;

public final class HtmlBannerView extends BaseAdView {
   public HtmlBannerView(Context context, String html, HtmlBannerCallback callback, String baseUrl, JsBridgeHost nativeBridgeCommand, EventTracker eventTracker) {
      super(context, html, callback, baseUrl, nativeBridgeCommand, eventTracker, DefaultBannerBehavior.INSTANCE);
      Preconditions.checkNotNullParameter(html, "html");
      Preconditions.checkNotNullParameter(callback, "callback");
      Preconditions.checkNotNullParameter(nativeBridgeCommand, "nativeBridgeCommand");
      Preconditions.checkNotNullParameter(eventTracker, "eventTracker");
      // The container is added before the callbacks run. onViewCreated and then onViewReady fire
      // synchronously, so the callback receives both signals before the constructor returns.
      this.addView(this.getWebViewContainer());
      callback.onViewCreated();
      callback.onViewReady();
   }
}
