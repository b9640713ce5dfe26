/*
 * Runnable that defers one of several callbacks until it is posted to a handler, keeping an action
 * index, a target object and a boolean that together pick and parameterise the work. The two
 * session classes post it with index 1 and 2 so that their listener is notified on the thread the
 * handler runs on. Each branch casts the target to the type that branch expects, so the index and
 * target must be paired correctly or run throws ClassCastException.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.e1_2;
import androidx.core.view.v2_2;
import androidx.core.view.z0_2;

import support.DownloadItemContentBinding;
import support.TaggedHolder;

import status.SessionState;

import chartboost.adapter.ChartboostBannerListener;
import chartboost.adapter.ChartboostInterstitialListener;

import callbacks.AdShower;

import events.RequestEvent;

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.i0_2;
import com.google.android.gms.internal.measurement.r3_2;

import checks.Preconditions;

import content.ContextServices;

import java.util.WeakHashMap;

import platform.DeviceInfo;

public final class DeferredAction implements Runnable {
    /**
     * Branch selector: 0 to 3 pick the listed cases, and every other value falls to the branch
     * that treats the target as a View.
     */
    public final int action;
    public final Object target;
    /**
     * Meaning depends on the branch: it chooses between the two listener calls, becomes the new
     * value stored on the player wrapper, or asks for the insets path before the keyboard
     * fallback.
     */
    public final boolean flag;

    public DeferredAction(int action, Object target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    // Runs one of several posted actions, selected by the action index.
    @Override
    public final void run() {
        SessionState sessionNotStarted = SessionState.SESSION_NOT_STARTED;
        int action = this.action;
        // Only the default branch assigns this; it stays null when no Activity window is found.
        v2_2 insetsController = null;
        boolean flag = this.flag;
        Object target = this.target;
        switch (action) {
            case 0:
                BannerSessionHandler bannerSessionHandler = (BannerSessionHandler) target;
                Preconditions.checkNotNullParameter(bannerSessionHandler, "this$0");
                ChartboostBannerListener chartboostBannerListener = bannerSessionHandler.listener;
                // With the flag set, the banner listener receives the session-not-started state
                // tagged for this handler.
                if (flag) {
                    chartboostBannerListener.onEvent(new r3_2(null, bannerSessionHandler), new TaggedHolder(sessionNotStarted));
                } else {
                    new RequestEvent(null, bannerSessionHandler);
                    chartboostBannerListener.getClass();
                }
                return;
            case 1:
                SessionNotStartedHandler sessionNotStartedHandler = (SessionNotStartedHandler) target;
                Preconditions.checkNotNullParameter(sessionNotStartedHandler, "this$0");
                ChartboostInterstitialListener chartboostInterstitialListener = sessionNotStartedHandler.listener;
                if (flag) {
                    chartboostInterstitialListener.onEvent(new r3_2(null, sessionNotStartedHandler), new TaggedHolder(sessionNotStarted));
                } else {
                    new RequestEvent(null, sessionNotStartedHandler);
                    chartboostInterstitialListener.getClass();
                }
                return;
            case 2:
                SessionNotStartedPresenter sessionNotStartedPresenter = (SessionNotStartedPresenter) target;
                Preconditions.checkNotNullParameter(sessionNotStartedPresenter, "this$0");
                AdShower adShower = sessionNotStartedPresenter.listener;
                if (flag) {
                    adShower.onEvent(new r3_2(null, sessionNotStartedPresenter), new TaggedHolder(sessionNotStarted));
                } else {
                    adShower.onRequest(new RequestEvent(null, sessionNotStartedPresenter));
                }
                return;
            case 3:
                f0_2 wrapper = (f0_2) ((DownloadItemContentBinding) target).player;
                int sdkInt = DeviceInfo.sdkInt;
                i0_2 impl = wrapper.b;
                // The value is written, and the event built and dispatched, only when it actually
                // changes, so posting the same flag twice does nothing the second time.
                if (impl.b0 != flag) {
                    impl.b0 = flag;
                    b0_2 event = new b0_2(flag, 1);
                    impl.l.m(23, event);
                }
                return;
            default:
                View view = (View) target;
                if (flag) {
                    WeakHashMap weakHashMap = e1_2.a;
                    // Below API 30 the Activity is found by unwrapping ContextWrapper bases until
                    // one is an Activity; a null window or a chain with no Activity leaves the
                    // controller null.
                    if (Build.VERSION.SDK_INT < 30) {
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new v2_2(window, view);
                                }
                                break;
                            }
                        }
                    } else {
                        insetsController = z0_2.c(view);
                    }
                    // When no controller was obtained, or the flag is false, control falls through
                    // to asking InputMethodManager to show the soft keyboard for the view
                    // directly.
                    if (insetsController != null) {
                        insetsController.a.M();
                        return;
                    }
                }
                ContextServices.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }

    /**
     * Same fields in a different argument order; the session classes use this form, passing
     * themselves as a LocationSource target.
     */
    public DeferredAction(boolean flag, LocationSource target, int action) {
        this.action = action;
        this.flag = flag;
        this.target = target;
    }
}
