/*
 * Extends AdFailureCallback with the given loader, renderer, config reference, background
 * executor, callback sender, session, Base64 helper and event tracker, and keeps the Handler it is
 * given as uiHandler for later use. Only the Handler is stored here; every other argument goes
 * straight to the superclass.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import checks.Preconditions;

public final class AdSessionHandler extends AdFailureCallback {
    public final Handler uiHandler;

    public AdSessionHandler(AdLoader2 adLoader, AdUnitRenderer adUnitRenderer2, Handler handler, AtomicReference atomicReference, ScheduledExecutorService scheduledExecutorService, AdApiCallbackSender adApiCallbackSender, Session2 session2, Base64Utils base64Utils, EventTracker eventTracker) {
        // ApiLevelProvider.INSTANCE is fixed here, so callers cannot pass in their own provider.
        super(adLoader, adUnitRenderer2, atomicReference, scheduledExecutorService, adApiCallbackSender, session2, base64Utils, eventTracker, ApiLevelProvider.INSTANCE);
        // Java requires the super call first, so these named checks run only after the superclass
        // constructor has already received the arguments.
        Preconditions.checkNotNullParameter(adLoader, "adUnitLoader");
        Preconditions.checkNotNullParameter(adUnitRenderer2, "adUnitRenderer");
        Preconditions.checkNotNullParameter(handler, "uiHandler");
        Preconditions.checkNotNullParameter(atomicReference, "sdkConfig");
        Preconditions.checkNotNullParameter(scheduledExecutorService, "backgroundExecutorService");
        Preconditions.checkNotNullParameter(adApiCallbackSender, "adApiCallbackSender");
        Preconditions.checkNotNullParameter(session2, "session");
        Preconditions.checkNotNullParameter(base64Utils, "base64Wrapper");
        Preconditions.checkNotNullParameter(eventTracker, "eventTracker");
        this.uiHandler = handler;
    }
}
