// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java uses; app/scheduler/TaskRunnable (case 2) runs its start.
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import adapter.StartListener;
import sdk.Log2;

/** Starts the placeholder session: no server is asked; the start listeners hear success (null). */
public class SdkStarter extends ads.ChartboostCore {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public SdkStarter(Context context) {
        this.context = context;
        this.sdk = new StartingCore();
    }

    static final class StartingCore extends ads.SdkCore {
        @Override
        public void startSession(String appId, String appSignature) {
            initialized = true;
            notifyReady(null);
            finishInit();
        }

        @Override
        public void notifyReady(Object error) {
            if (error == null) {
                Log2.setStarted(true);
            }
            List listeners;
            synchronized (this) {
                listeners = new ArrayList(startListeners);
                startListeners.clear();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Object ref : listeners) {
                    Object listener = ref instanceof AtomicReference ? ((AtomicReference) ref).get() : ref;
                    if (listener instanceof chartboost.adapter.BitmapDecoder) {
                        ((chartboost.adapter.BitmapDecoder) listener).onStartCompleted(error);
                    }
                }
            });
        }

        @Override
        public void finishInit() {
            starting = false;
        }
    }
}
