/*
 * Builds an ad session that also keeps a UI Handler, passing every other collaborator plus
 * SdkVersionProvider2.INSTANCE up to AdSession2.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import checks.Preconditions;

public final class AdController2 extends AdSession2 {
    public final Handler uiHandler;

    public AdController2(AdLoader2 adLoader, AdActivityHost adActivityHost, Handler handler, AtomicReference sdkConfig, ScheduledExecutorService backgroundExecutorService, AdHost adHost, Session2 session, Base64Utils base64Wrapper, EventTracker eventTracker) {
        // Java requires the super call first, so AdSession2 receives these arguments before any
        // checkNotNullParameter call below runs; the handler is the only argument not forwarded.
        super(adLoader, adActivityHost, sdkConfig, backgroundExecutorService, adHost, session, base64Wrapper, eventTracker, SdkVersionProvider2.INSTANCE);
        Preconditions.checkNotNullParameter(adLoader, "adUnitLoader");
        Preconditions.checkNotNullParameter(adActivityHost, "adUnitRenderer");
        Preconditions.checkNotNullParameter(handler, "uiHandler");
        Preconditions.checkNotNullParameter(sdkConfig, "sdkConfig");
        Preconditions.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        Preconditions.checkNotNullParameter(adHost, "adApiCallbackSender");
        Preconditions.checkNotNullParameter(session, "session");
        Preconditions.checkNotNullParameter(base64Wrapper, "base64Wrapper");
        Preconditions.checkNotNullParameter(eventTracker, "eventTracker");
        // Assigned only after all nine parameter checks, so a stored handler has already passed
        // its own check.
        this.uiHandler = handler;
    }
}
