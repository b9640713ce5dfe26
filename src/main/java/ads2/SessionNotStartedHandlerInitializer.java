package ads2;

import app.ads.InterstitialController;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SDK's interstitial controller for a SessionNotStartedHandler on first use.
 */
public final class SessionNotStartedHandlerInitializer implements Function0<Object> {
    public final SessionNotStartedHandler handler;

    public SessionNotStartedHandlerInitializer(SessionNotStartedHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return new InterstitialController();
    }
}
