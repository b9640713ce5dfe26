package androidx.appcompat.view.menu;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.qb_2;
import com.quatera.lib.AdManager;
import com.quatera.lib.DefaultBannerAdDisplayView;
import com.quatera.lib.view.AdViewHolder;
import com.quatera.lib.view.NativeAdViews;

/**
 * Releases an ad container's ties when its view leaves the window. The kind fixes the target:
 * 2 a DefaultBannerAdDisplayView, 4 a bound native ad (destroyed), 5 an AdViewHolder; attaching
 * does nothing.
 */
public class g_2 implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 2: {
                // The manager no longer shows or hides a banner view that left the window.
                ((DefaultBannerAdDisplayView) target).releaseFromManager();
                return;
            }
            case 4: {
                // A native ad is bound to one view; it is destroyed with it.
                try {
                    ((dp) target).a.l();
                } catch (RemoteException e) {
                    qb_2.B0("", e);
                }
                return;
            }
            default: {
                AdViewHolder holder = (AdViewHolder) target;
                AdManager manager = holder.viewProvider;
                if (manager != null && holder.sourceQueue != null) {
                    manager.listeners.remove(holder.sourceQueue);
                }
                holder.sourceQueue = null;
                for (int i = 0; i < holder.viewCache.size(); i++) {
                    NativeAdViews views = holder.viewCache.valueAt(i);
                    if (views != null) {
                        views.clearImages();
                    }
                }
            }
        }
    }
}
