package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.support.TaggedHolder;

import errors.SessionState;

import chartboost.adapter.ChartboostBannerListener;
import chartboost.adapter.ChartboostInterstitialListener;

import callbacks.AdShower;

import display.ShowEvent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.internal.measurement.r3_2;

import checks.Preconditions;


public final class DeferredAction implements Runnable {
    public final int action;
    public final Object target;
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
        WindowInsetsControllerCompat insetsController = null;
        boolean flag = this.flag;
        Object target = this.target;
        switch (action) {
            case 0:
                BannerView bannerSessionHandler = (BannerView) target;
                Preconditions.checkNotNullParameter(bannerSessionHandler, "this$0");
                ChartboostBannerListener chartboostBannerListener = bannerSessionHandler.listener;
                if (flag) {
                    chartboostBannerListener.onLoaded(new r3_2(null, bannerSessionHandler), new TaggedHolder(sessionNotStarted, null, 0));
                } else {
                    new ShowEvent(null, bannerSessionHandler);
                    chartboostBannerListener.getClass();
                }
                return;
            case 1:
                SessionNotStartedHandler sessionNotStartedHandler = (SessionNotStartedHandler) target;
                Preconditions.checkNotNullParameter(sessionNotStartedHandler, "this$0");
                ChartboostInterstitialListener chartboostInterstitialListener = sessionNotStartedHandler.listener;
                if (flag) {
                    chartboostInterstitialListener.onLoaded(new r3_2(null, sessionNotStartedHandler), new TaggedHolder(sessionNotStarted, null, 0));
                } else {
                    new ShowEvent(null, sessionNotStartedHandler);
                    chartboostInterstitialListener.getClass();
                }
                return;
            case 2:
                SessionNotStartedPresenter sessionNotStartedPresenter = (SessionNotStartedPresenter) target;
                Preconditions.checkNotNullParameter(sessionNotStartedPresenter, "this$0");
                AdShower adShower = sessionNotStartedPresenter.listener;
                if (flag) {
                    adShower.onLoaded(new r3_2(null, sessionNotStartedPresenter), new TaggedHolder(sessionNotStarted, null, 0));
                } else {
                    adShower.onShowFailed(new TaggedHolder(sessionNotStarted, null, 0));
                }
                return;
            case 3:
                ExoPlayer player = (ExoPlayer) target;
                // The player tells its listeners only when the value changes.
                player.setSkipSilenceEnabled(flag);
                return;
            default:
                View view = (View) target;
                if (flag) {
                    if (Build.VERSION.SDK_INT < 30) {
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new WindowInsetsControllerCompat(window, view);
                                }
                                break;
                            }
                        }
                    } else {
                        insetsController = ViewCompat.getWindowInsetsController(view);
                    }
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }

    public DeferredAction(boolean flag, LocationSource target, int action) {
        this.action = action;
        this.flag = flag;
        this.target = target;
    }
}
