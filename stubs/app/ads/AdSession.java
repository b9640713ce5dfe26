// Stand-in for a shrunk Chartboost SDK internal that app/ads (OmImpressionTracker, OmSdkFactory, FocusTracker, RefreshGate, InterstitialCompleteHandler) uses:
// an open-measurement session, and the shown ad's session (ad, listener, UI poster).
package app.ads;

import java.lang.ref.WeakReference;

public class AdSession extends omid.BaseAdSession {
    public final StatePublisher statePublisher = new StatePublisher();
    public final Context context = new Context();
    public DateReceiver dateReceiver = new DateReceiver();
    public DateReceiver receiver = dateReceiver;
    public WeakReference<Object> viewRef = new WeakReference<>(null);
    public boolean started;
    public boolean finished;
    /** The OM configuration and context of a measurement session (null for a shown ad's session). */
    public app.init.AdSessionConfiguration configuration;
    public android.support.v4.media.e_2 sessionContext;

    public AdSession() {
    }

    /** An OM session; context.type is who sends its media events. */
    public AdSession(app.init.AdSessionConfiguration configuration, android.support.v4.media.e_2 sessionContext) {
        this.configuration = configuration;
        this.sessionContext = sessionContext;
        this.context.type = configuration.mediaEventsOwner;
    }
    public ads2.LocationSource ad;
    public events.AdEventListener listener;
    public UiPoster uiPoster = new UiPoster(new android.os.Handler(android.os.Looper.getMainLooper()));

    public void registerAdView(Object view) {
        viewRef = new WeakReference<>(view);
    }

    public void start() {
        started = true;
    }

    public void finish() {
        finished = true;
    }

    public static final class Context {
        public Object type;
    }

    public static final class StatePublisher {
        public Object adEvents;

        public void publishEvent(String event, Object data) {
            android.util.Log.d("OmSdk", "event " + event + (data == null ? "" : " " + data));
        }
    }
}
