/*
 * Carries a type code plus three captured objects, so one Runnable class can hold many unrelated
 * deferred actions. run() switches on the type and casts owner, payload and extra to whatever that
 * branch expects. It then acts directly, or passes the fields to a private helper or to a static
 * method of another class. Each branch needs its own argument order, and a mismatch shows up only
 * as a ClassCastException when run() executes. Type 0 is posted by
 * HermeticFileOverridesProvider.load onto a fresh executor, and shutting that executor down is
 * left to ExecutorShutdownCallback or to the branch's own catch.
 */
package app.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.code.app.utils.PromotionImageTarget;
import com.code.app.utils.PromotionDialogManager;
import com.code.app.view.more.FragmentHolder;
import com.code.app.view.more.PurchaseErrorAction;
import com.code.domain.app.model.Promotion;
import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.exoplayer2.y1_2;
import com.google.common.collect.k0_2;
import com.google.common.collect.o0_2;
import com.google.common.collect.r1_2;
import com.pelteto.lib.PurchaseObserver;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import app.ads.AdEventDispatcher;
import app.ads.AdEventListener;
import app.analytics.AnalyticsCollector;
import app.analytics.AnalyticsListener;
import app.analytics.EventTime;
import app.analytics.QueueTracker;
import app.bridge.PlayerEventRelay;
import app.channel.ChannelController;
import app.channel.ChannelMessage;
import app.channel.ChannelRequest;
import app.channel.ChannelState;
import app.channel.ChannelStore;
import app.channel.ChannelTask;
import app.channel.ChannelWriter;
import app.concurrent.ResultFuture;
import app.config.ConfigContainer;
import app.config.ConfigStore;
import app.data.Holder;
import app.data.PersonalizationState;
import app.data.WorkId;
import app.decoder.DecoderEvaluation;
import app.drm.DrmEventListener;
import app.drm.DrmEventTarget;
import app.emoji.EmojiConfigFactory;
import app.events.FormatChangedEvent;
import app.executors.TaskExecutors;
import app.executors.TaskForwarder;
import app.inject.Provider;
import app.lang.NullChecks;
import ads2.LocationSource;
import app.measurement.AnalyticsConnector;
import app.measurement.DefaultAnalyticsConnector;
import app.media.EventTarget;
import app.media.MediaLoadData;
import app.media.MediaPeriodId;
import app.media.MediaSourceListener;
import app.messaging.MessagingIntentService;
import app.personalization.PersonalizationTracker;
import app.relay.VideoEventRelay;
import app.scheduler.Checks;
import app.scheduler.ExecutionListener;
import app.scheduler.Job;
import app.scheduler.Scheduler;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.util.Util;
import app.video.VideoRendererListener;

import org.json.JSONObject;

import retrofit2.u0_2;

/** Runs one of several deferred actions, chosen by {@code type}, on the three captured objects. */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance always performs the same action however many times it
     * runs.
     */
    public final int type;
    /**
     * The meaning and required runtime type of these three fields depend entirely on type; for
     * example, type 12 reads only owner and payload and ignores extra.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable(Object owner, Object payload, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList listeners;
        // Type 10, negative values and any value above 22 have no case of their own and run the
        // default branch.
        switch (type) {
            case 0:
                // Type 0: owner is the provider, payload the caller's callback, and extra the
                // executor currently running this very task.
                HermeticFileOverridesProvider provider = (HermeticFileOverridesProvider) owner;
                Checks checks = (Checks) payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                // Dereferences the owner so that a null provider fails here with a
                // NullPointerException, before the try, so the callback is not notified.
                provider.getClass();
                try {
                    EmojiConfig config = EmojiConfigFactory.create(provider.context);
                    // A null config is turned into an exception so that the catch below reports it
                    // through onFailed and shuts the executor down, the same as any other setup
                    // failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader) config.metadataLoader;
                    // The loader's executor field is assigned under the loader's own lock, so any
                    // code that reads it under that lock sees the value set here.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    // On this path the ExecutorShutdownCallback takes over shutting down the
                    // executor once it forwards onLoaded or onFailed, so this branch returns
                    // without shutting it down.
                    config.metadataLoader.load(new ExecutorShutdownCallback(checks, threadPoolExecutor));
                    return;
                } catch (Throwable loadError) {
                    // Every throwable from setup, including the RuntimeException above, reaches
                    // the caller's callback. The executor is then shut down here.
                    checks.onFailed(loadError);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                androidx.room.v_2 database = (androidx.room.v_2) owner;
                String sql = (String) payload;
                List inputArguments = (List) extra;
                NullChecks.checkNotNullParameter(database, "this$0");
                NullChecks.checkNotNullParameter(sql, "$sql");
                NullChecks.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            case 2:
                // The helper reads owner, payload and extra itself as scheduler, result future and
                // job.
                notifyRescheduleResult();
                return;
            case 3:
                AdEventListener adEventListener = (AdEventListener) owner;
                LocationSource locationSource = (LocationSource) payload;
                String adKey = (String) extra;
                // Dispatches only when the listener is an AdEventDispatcher and a location source
                // is present. Any other combination, including a null listener, is dropped without
                // notice.
                if (adEventListener != null && (adEventListener instanceof AdEventDispatcher) && locationSource != null) {
                    ((AdEventDispatcher) adEventListener).dispatch(new Holder(adKey, locationSource));
                    return;
                }
                return;
            case 4:
                PromotionDialogManager promotionManager = (PromotionDialogManager) owner;
                Activity activity = (Activity) payload;
                Promotion promotion = (Promotion) extra;
                NullChecks.checkNotNullParameter(promotionManager, "this$0");
                NullChecks.checkNotNullParameter(activity, "$context");
                NullChecks.checkNotNullParameter(promotion, "$promotion");
                // The non-short-circuit | evaluates both lifecycle checks. Nothing is shown, and
                // no time is recorded, when the activity is destroyed or finishing.
                if (!(activity.isDestroyed() | activity.isFinishing())) {
                    // The display time is stored in epoch milliseconds before any image request
                    // starts, so it is recorded even when the image path never reaches the
                    // display.
                    promotionManager.getPreferences().edit().putLong("LAST_PROMOTION_TIME_PREF_KEY", new Date().getTime()).apply();
                    // A non-empty URL leaves the display to the PromotionImageTarget handed to the
                    // image request. An empty or null URL shows the promotion at once, with null
                    // for the last two arguments.
                    if (!TextUtils.isEmpty(promotion.getHeaderImageUrl())) {
                        com.bumptech.glide.n_2 imageRequest = com.bumptech.glide.b_2.b(activity).e(activity).n(promotion.getHeaderImageUrl());
                        imageRequest.F(new PromotionImageTarget(promotionManager, activity, promotion), imageRequest);
                    } else {
                        promotionManager.showPromotion(activity, promotion, null, null);
                    }
                }
                return;
            case 5:
                q1_2 queueHandler = (q1_2) owner;
                k0_2 queueBuilder = (k0_2) payload;
                MediaPeriodId readingPeriod = (MediaPeriodId) extra;
                queueHandler.getClass();
                r1_2 queue = queueBuilder.D();
                AnalyticsCollector queueCollector = (AnalyticsCollector) queueHandler.c;
                j2_2 queuePlayer = queueCollector.player;
                queuePlayer.getClass();
                QueueTracker queueTracker = queueCollector.queueTracker;
                queueTracker.getClass();
                // The tracker's queue is replaced as a whole. currentPeriod and readingPeriod move
                // only when the new queue is non-empty, so an empty queue leaves both at their
                // earlier values.
                queueTracker.mediaPeriodQueue = o0_2.r(queue);
                if (!queue.isEmpty()) {
                    queueTracker.currentPeriod = (MediaPeriodId) queue.get(0);
                    // A null readingPeriod throws a NullPointerException here, before the tracker
                    // is touched further.
                    readingPeriod.getClass();
                    queueTracker.readingPeriod = readingPeriod;
                }
                // playingPeriod is derived only while it is still unknown, from the player, the
                // new queue, currentPeriod and period. A period already recorded is kept.
                if (queueTracker.playingPeriod == null) {
                    queueTracker.playingPeriod = QueueTracker.findPlayingPeriod(queuePlayer, queueTracker.mediaPeriodQueue,
                            queueTracker.currentPeriod, queueTracker.period);
                }
                queueTracker.updateTimelines(queuePlayer.H());
                return;
            case 6:
                PlayerEventRelay playerRelay = (PlayerEventRelay) owner;
                Pair errorPair = (Pair) payload;
                Exception sessionError = (Exception) extra;
                AnalyticsListener analyticsListener = (AnalyticsListener) ((y1_2) playerRelay.player).h;
                // The pair holds the window index as first and the media period id as second. A
                // null first throws a NullPointerException when unboxed.
                int windowIndex = (Integer) errorPair.first;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) errorPair.second;
                ((AnalyticsCollector) analyticsListener).onSessionError(windowIndex, mediaPeriodId, sessionError);
                return;
            case 7:
                Holder formatHolder = (Holder) owner;
                s0_2 audioFormat = (s0_2) payload;
                DecoderEvaluation audioEvaluation = (DecoderEvaluation) extra;
                com.google.android.exoplayer2.f0_2 audioListener = (com.google.android.exoplayer2.f0_2) formatHolder.value;
                int audioSdkInt = Util.SDK_INT;
                audioListener.getClass();
                com.google.android.exoplayer2.i0_2 audioPlayer = ((com.google.android.exoplayer2.f0_2) formatHolder.value).b;
                audioPlayer.getClass();
                AnalyticsCollector audioCollector = (AnalyticsCollector) audioPlayer.r;
                EventTime audioEventTime = audioCollector.createEventTime();
                // Audio format changes go out with event id 1009 and a last argument of 0, while
                // type 13 uses 1017 and 1 for video.
                audioCollector.sendEvent(audioEventTime, 1009, new FormatChangedEvent(audioEventTime, audioFormat, audioEvaluation, 0));
                return;
            case 8:
                DrmEventTarget drmTarget = (DrmEventTarget) owner;
                DrmEventListener drmListener = (DrmEventListener) payload;
                Exception drmError = (Exception) extra;
                // The target supplies the window index and period id that accompany the error to
                // the listener.
                drmListener.onSessionError(drmTarget.windowIndex, drmTarget.mediaPeriodId, drmError);
                return;
            case 9:
                EventTarget eventTarget = (EventTarget) owner;
                MediaSourceListener sourceListener = (MediaSourceListener) payload;
                MediaLoadData loadData = (MediaLoadData) extra;
                sourceListener.onMediaEvent(eventTarget.windowIndex, eventTarget.mediaPeriodId, loadData);
                return;
            case 11:
                ChannelTask channelTask = (ChannelTask) owner;
                String channelName = (String) payload;
                ChannelRequest channelRequest = (ChannelRequest) extra;
                // The name is set on the state before the message is handled, so the update() call
                // below already sees the new name.
                ChannelState channelState = (ChannelState) channelTask.parent.current;
                channelState.name = channelName;
                ChannelMessage channelMessage = channelRequest.getMessage();
                ChannelController channelController = channelState.controller;
                // A request with no message still triggers update(). Only a real message is
                // stored, under the request's id, and marks the controller pending.
                if (channelMessage != null) {
                    ChannelStore channelStore = channelController.store;
                    int messageId = channelRequest.getId();
                    channelStore.registry.entries.put(messageId, channelMessage);
                    channelController.pending = true;
                }
                channelController.update();
                return;
            case 12:
                ChannelWriter channelWriter = (ChannelWriter) owner;
                byte[] bytes = (byte[]) payload;
                channelWriter.getClass();
                try {
                    // Writes the whole array at once. A failed write never propagates out of
                    // run(), whether or not the connection is already closed.
                    channelWriter.output.write(bytes);
                    return;
                } catch (Exception writeError) {
                    if (channelWriter.connection.closed) {
                        return;
                    }
                    channelWriter.connection.listener.getClass();
                    return;
                }
            case 13:
                VideoEventRelay videoRelay = (VideoEventRelay) owner;
                s0_2 videoFormat = (s0_2) payload;
                DecoderEvaluation videoEvaluation = (DecoderEvaluation) extra;
                VideoRendererListener videoListener = (VideoRendererListener) videoRelay.listener;
                int videoSdkInt = Util.SDK_INT;
                videoListener.getClass();
                com.google.android.exoplayer2.i0_2 videoPlayer = ((com.google.android.exoplayer2.f0_2) videoListener).b;
                // The new video format is stored on the player before the event is built and sent.
                videoPlayer.O = videoFormat;
                AnalyticsCollector videoCollector = (AnalyticsCollector) videoPlayer.r;
                EventTime videoEventTime = videoCollector.createEventTime();
                videoCollector.sendEvent(videoEventTime, 1017, new FormatChangedEvent(videoEventTime, videoFormat, videoEvaluation, 1));
                return;
            case 14:
                Callable callable = (Callable) owner;
                Executor taskExecutor = (Executor) payload;
                TaskSource taskSource = (TaskSource) extra;
                ExecutorService defaultExecutor = TaskExecutors.DEFAULT;
                try {
                    ((Task) callable.call()).addListener(taskExecutor, new TaskForwarder(1, taskSource));
                } catch (Exception callError) {
                    taskSource.setException(callError);
                }
                return;
            case 15:
                MessagingIntentService messagingService = (MessagingIntentService) owner;
                Intent intent = (Intent) payload;
                TaskSource resultSource = (TaskSource) extra;
                int startCount = MessagingIntentService.startCount;
                messagingService.getClass();
                try {
                    // The finally completes resultSource with null whether handleIntent returns or
                    // throws, so anything waiting on it always finishes. An exception from
                    // handleIntent still leaves run().
                    messagingService.handleIntent(intent);
                    return;
                } finally {
                    resultSource.setResult(null);
                }
            case 16:
                // The helper reads owner, payload and extra itself as tracker, arm key and config
                // container.
                applyPersonalizationAssignment();
                return;
            case 17:
                String billingType = (String) owner;
                com.limurse.iap.n_2 connector = (com.limurse.iap.n_2) payload;
                Throwable billingError = (Throwable) extra;
                NullChecks.checkNotNullParameter(billingType, "$type");
                NullChecks.checkNotNullParameter(connector, "this$0");
                // The type "subs" selects the observer list in connector.b, and any other value
                // selects connector.a.
                if (NullChecks.areEqual("subs", billingType)) {
                    listeners = (ArrayList) connector.b;
                } else {
                    listeners = (ArrayList) connector.a;
                }
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    // Observers whose manager has no progress controller are skipped. Each other
                    // observer gets a new PurchaseErrorAction for the same error, passed along
                    // with the controller's host activity.
                    FragmentHolder callback = ((PurchaseObserver) it.next()).manager.progressController;
                    if (callback != null) {
                        androidx.fragment.app.FragmentActivity hostActivity = callback.fragment;
                        NullChecks.checkNotNullExpressionValue(hostActivity, "$it");
                        com.bumptech.glide.d_2.a(hostActivity, null, new PurchaseErrorAction(billingError));
                    }
                }
                return;
            case 18:
                // Cases 18 to 21 only unpack the three fields into one static call each, so the
                // casts here must follow that method's parameter order.
                com.onesignal.core.internal.application.impl.n_2.b((com.onesignal.core.internal.application.impl.n_2) owner,
                        (Runnable) payload, (com.onesignal.core.internal.application.impl.n_2) extra);
                return;
            case 19:
                LoadOperationState.b((LoadOperationState) owner, (UnityAds.UnityAdsLoadError) payload, (String) extra);
                return;
            case 20:
                SdkProperties.a((IUnityAdsInitializationListener) owner, (UnityAds.UnityAdsInitializationError) payload,
                        (String) extra);
                return;
            case 21:
                WebView.a((WebView) owner, (String) payload, (ValueCallback) extra);
                return;
            case 22:
                retrofit2.h_2 responseRunner = (retrofit2.h_2) owner;
                retrofit2.f_2 responseCallback = (retrofit2.f_2) payload;
                u0_2 response = (u0_2) extra;
                retrofit2.m_2 call = (retrofit2.m_2) responseRunner.d;
                // When call.c.l() is true, the callback's a method receives an IOException with
                // the message "Canceled" in place of the response. Otherwise b receives the call
                // and the response.
                if (call.c.l()) {
                    responseCallback.a(call, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.b(call, response);
                    return;
                }
            default:
                // Reached by every type without its own case. It delivers extra as a throwable to
                // the callback's a method together with the runner's call.
                retrofit2.h_2 failureRunner = (retrofit2.h_2) owner;
                retrofit2.f_2 failureCallback = (retrofit2.f_2) payload;
                Throwable failure = (Throwable) extra;
                failureCallback.a((retrofit2.m_2) failureRunner.d, failure);
                return;
        }
    }

    /**
     * Finishes one job run. It reads the boolean result from the future, then, under the scheduler
     * lock, drops the job if it is still registered, logs the outcome and notifies every execution
     * listener.
     */
    private final void notifyRescheduleResult() {
        Scheduler scheduler = (Scheduler) owner;
        Future future = (ResultFuture) payload;
        Job job = (Job) extra;
        String tag = Scheduler.TAG;
        scheduler.getClass();
        // Starts as true, so an interrupted wait or a failed future is reported as a run that
        // should be rescheduled.
        boolean reschedule = true;
        try {
            reschedule = (Boolean) future.get();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        synchronized (scheduler.lock) {
            WorkId workId = com.google.android.gms.internal.consent_sdk.x_2.r(job.spec);
            String workSpecId = workId.workSpecId;
            // Identity comparison: the entry is removed only while the scheduler still maps this
            // id to this exact Job, so a newer job registered under the same id is left in place.
            if (scheduler.findJob(workSpecId) == job) {
                scheduler.removeJob(workSpecId);
            }
            androidx.work.u.d().a(Scheduler.TAG,
                    Scheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Listeners run while scheduler.lock is held, so a slow listener delays every other
            // user of that lock.
            for (ExecutionListener listener : (ArrayList<ExecutionListener>) scheduler.executionListeners) {
                listener.onExecuted(workId, reschedule);
            }
        }
    }

    /**
     * Logs a personalization assignment for armKey, at most once for each distinct choiceId per
     * arm, through the analytics connector.
     */
    private final void applyPersonalizationAssignment() {
        PersonalizationTracker tracker = (PersonalizationTracker) owner;
        String armKey = (String) payload;
        ConfigContainer container = (ConfigContainer) extra;
        int mode = ConfigStore.mode;
        PersonalizationState state = tracker.state;
        AnalyticsConnector connector = (AnalyticsConnector) ((Provider) state.connectorProvider).get();
        // Nothing is logged when no connector is available, or when either the personalization
        // metadata or the configs has no entries.
        if (connector != null && container.personalizationMetadata.length() >= 1 && container.configs.length() >= 1) {
            JSONObject assignment = container.personalizationMetadata.optJSONObject(armKey);
            if (assignment != null) {
                String choiceId = assignment.optString("choiceId");
                // optString yields an empty string for a missing key, so an assignment without a
                // choiceId is not logged.
                if (!choiceId.isEmpty()) {
                    // The lookup and the update happen together under the map's lock, so two
                    // concurrent calls with the same arm and choice log only once. A changed
                    // choiceId replaces the entry and is logged again.
                    synchronized ((Map) state.loggedChoices) {
                        if (choiceId.equals(((Map) state.loggedChoices).get(armKey))) {
                            return;
                        }
                        ((Map) state.loggedChoices).put(armKey, choiceId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", armKey);
                    bundle.putString("arm_value", container.configs.optString(armKey));
                    bundle.putString("personalization_id", assignment.optString("personalizationId"));
                    // armIndex falls back to -1 when the assignment has no such key.
                    bundle.putInt("arm_index", assignment.optInt("armIndex", -1));
                    bundle.putString("group", assignment.optString("group"));
                    ((DefaultAnalyticsConnector) connector).logEvent("fp", "personalization_assignment", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    ((DefaultAnalyticsConnector) connector).logEvent("fp", "_fpc", bundle2);
                }
            }
        }
    }
}
