/*
 * Supplies the Cast framework with its options and builds the full set only when Google Play
 * services reports available. The first successful build fills the static castOptions with
 * notification actions, media options that point at the main activity and a receiver id, then
 * starts the shared CastContext and logs the result. If Play services is missing or its check
 * throws, nothing is cached and each call returns a fresh fallback with no receiver id, so a later
 * call can still attempt the full build.
 */
package com.code.app.mediaplayer;

import android.content.Context;

import castcore.LaunchOptions;

import com.google.android.gms.cast.framework.CastContext;
import app.cast.CastOptions;
import castframework.SessionProvider;

import castmedia.CastMediaOptions;
import castmedia.NotificationOptions;
import castmedia.NotificationOptionsBuilder;

import checks.Preconditions;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.cast.zzeq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppLogger;

import tasks.PendingResult;
import tasks.TaskExecutors;

/**
 * Builds cast options once, caches them in castOptions and returns the cached object on later
 * calls.
 */
public final class CastOptionsProvider implements app.cast.CastOptionsProvider {
    /**
     * Shared by every instance and every call. It stays null after a call in which Play services
     * was unavailable.
     */
    public static CastOptions castOptions;

    @Override
    public CastOptions getCastOptions(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        if (castOptions == null) {
            // The main activity's class name is the target that is opened from the cast
            // notification and the media options.
            String name = com.code.app.view.main.MainActivity.class.getName();
            boolean z5;
            try {
                // 0 is ConnectionResult.SUCCESS; any other status, or an exception from the check,
                // counts as unavailable.
                z5 = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
            } catch (Throwable th2) {
                AppLogger.instance.getClass();
                com.google.gson.a_2.l();
                z5 = false;
            }
            if (z5) {
                ArrayList arrayList = new ArrayList();
                arrayList.add("com.google.android.gms.cast.framework.action.SKIP_PREV");
                arrayList.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
                arrayList.add("com.google.android.gms.cast.framework.action.SKIP_NEXT");
                arrayList.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
                // Indices into the four actions above: 1 is TOGGLE_PLAYBACK and 3 is STOP_CASTING,
                // the two actions shown in the compact notification.
                int[] iArr = {1, 3};
                NotificationOptionsBuilder builder = new NotificationOptionsBuilder();
                int size = arrayList.size();
                // The compact view takes exactly 2 indices, so the action list needs at least 2
                // entries; with the 4 added here the check passes.
                if (2 > size) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", 2, Integer.valueOf(size)));
                }
                for (int i10 = 0; i10 < 2; i10++) {
                    int i11 = iArr[i10];
                    // Each compact index must lie in 0 to size-1, here 0 to 3; adding an index or
                    // removing an action without keeping this in range throws at this point.
                    if (i11 < 0 || i11 >= size) {
                        throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(i11), Integer.valueOf(size - 1)));
                    }
                }
                // The builder gets its own copies of the list and the index array, so later
                // changes to the local ones do not reach it.
                builder.actions = new ArrayList(arrayList);
                builder.compatActionIndices = Arrays.copyOf(iArr, 2);
                builder.targetActivityClassName = name;
                NotificationOptions notificationOptions = builder.build();
                new NotificationOptionsBuilder().build();
                CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", name, null, notificationOptions, false, true);
                final ArrayList arrayList2 = new ArrayList();
                LaunchOptions launchOptions = new LaunchOptions();
                final ArrayList arrayList3 = new ArrayList();
                zzeq mediaOptionsHolder = zzeq.zzb(mediaOptions);
                Object selectedMediaOptions;
                // When the holder is null, the media options fall back to a set with no target
                // activity and default notification options.
                if (mediaOptionsHolder != null) {
                    selectedMediaOptions = mediaOptionsHolder.zza();
                } else {
                    selectedMediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, new NotificationOptionsBuilder().build(), false, true);
                }
                castOptions = new CastOptions("CC1AD845", arrayList2, true, launchOptions, true, (CastMediaOptions) selectedMediaOptions, true, 0.05000000074505806d, false, false, false, arrayList3, true, 0, false);
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                try {
                    // Initialisation goes through the application context, so the shared
                    // CastContext does not hold on to a shorter-lived context.
                    final PendingResult task = CastContext.getSharedInstance(context.getApplicationContext(), newSingleThreadExecutor);
                    // Both outcomes are only logged on the main thread; castOptions is already set
                    // whether the context starts or fails.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result -> com.google.gson.a_2.h("CastContext ready"));
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> com.google.gson.a_2.i("CastContext failed", e));
                } catch (Throwable th3) {
                    AppLogger.instance.getClass();
                    com.google.gson.a_2.l();
                }
            }
        }
        // This local shadows the static field, so the fallback built below is returned but never
        // stored.
        CastOptions castOptions = CastOptionsProvider.castOptions;
        if (castOptions == null) {
            final ArrayList arrayList4 = new ArrayList();
            LaunchOptions launchOptions2 = new LaunchOptions();
            final ArrayList arrayList5 = new ArrayList();
            CastMediaOptions defaultMediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, new NotificationOptionsBuilder().build(), false, true);
            // The fallback has a null receiver id and different flags from the full build, and it
            // is rebuilt on every call while the cache is empty.
            castOptions = new CastOptions(null, arrayList4, false, launchOptions2, true, defaultMediaOptions, true, 0.05000000074505806d, false, false, false, arrayList5, true, 0, false);
        }
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        return null;
    }
}
