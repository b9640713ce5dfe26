/*
 * Supplies a newly built AdController2 each time invoke runs, with fresh collaborators wired in;
 * the presenter given to the constructor is the only outside value used.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;

import app.ads.AdActivityHost;
import app.ads.AdController2;
import app.ads.AdHost;
import app.ads.AdLoader2;
import app.ads.Base64Utils;
import app.ads.PlainEventTracker;
import app.ads.Session2;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SDK's rewarded controller (AdController2) for a SessionNotStartedPresenter on first
 * use.
 */
public final class SessionNotStartedPresenterInitializer implements Function0<Object> {
    public final SessionNotStartedPresenter presenter;

    public SessionNotStartedPresenterInitializer(SessionNotStartedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // The handler posts to the main looper, and each call opens its own single-thread
        // scheduled executor. Only Session2 receives the presenter; the other parts are built with
        // no arguments.
        return new AdController2(new AdLoader2(), new AdActivityHost(), new Handler(Looper.getMainLooper()),
                new AtomicReference(), Executors.newSingleThreadScheduledExecutor(), new AdHost(),
                new Session2(presenter), new Base64Utils(), new PlainEventTracker());
    }
}
