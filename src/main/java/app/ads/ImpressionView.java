/*
 * Contract for a view that shows an ad impression. It is attached to a container and bound to a
 * view model and an impression activity. It also exposes lifecycle, visibility and mute controls.
 */
package app.ads;

import android.view.ViewGroup;

import com.chartboost.sdk.view.CBImpressionActivity;

import callback.AdListener;

public interface ImpressionView {
    void attachTo(ViewGroup v);

    void bindActivity(ViewModel viewModel, CBImpressionActivity activity);

    void close();

    void destroy();

    void finishView();

    ViewGroup getContainer();

    void hide();

    boolean isClosed();

    boolean isMuted();

    boolean isReady();

    boolean isShowing();

    void onResume();

    void onShown();

    void onStart();

    void pause();

    void resume();

    void setListener(AdListener adListener);

    void setMuted(boolean z);
}
