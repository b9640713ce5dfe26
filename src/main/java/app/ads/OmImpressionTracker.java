/*
 * Forwards video playback events to an Open Measurement ad session and builds that session.
 * createSession builds an AdSession with its AdEvents and media events, wraps them in an OmTracker
 * stored in session, and starts it. The notify methods then read session and skip signalling when
 * it is null. Each signal goes through the tracker's getMediaEvents and either calls an AdEvents
 * method or publishes a named event on the session's statePublisher. Exceptions raised while
 * signalling are caught and logged. The tracker's quartile flags are reset on video start so each
 * quartile event is published once per start, and release tears down the viewability tracker
 * separately from the session.
 */
package app.ads;

import android.view.ViewTreeObserver;

import app.init.AdSessionConfiguration;

import checks.Preconditions;

import com.google.android.gms.internal.ads.h50;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import logging.Log2;

import messages.ErrorLogger;

import omid.BaseAdSession;

import org.json.JSONObject;

public final class OmImpressionTracker {
    /**
     * createSession uses it for initialization, the OMID script, the SDK config and the enabled
     * flag.
     */
    public final AppComponent manager;
    public final OmSdkFactory sessionBuilder;
    /**
     * Null until createSession succeeds. It is also reset to null at the start of every
     * createSession, so a failed rebuild leaves no tracker rather than the old one.
     */
    public OmTracker session;
    /**
     * Only release touches this field: it cancels the tracker's job, removes its pre-draw listener
     * and then drops it.
     */
    public VideoViewabilityTracker viewabilityTracker;

    public OmImpressionTracker(AppComponent appComponent, OmSdkFactory omSdkFactory) {
        Preconditions.checkNotNull(appComponent, "openMeasurementManager");
        Preconditions.checkNotNull(omSdkFactory, "openMeasurementSessionBuilder");
        this.manager = appComponent;
        this.sessionBuilder = omSdkFactory;
    }

    /**
     * Sends a volume change through the media events. unitValue is set only when a tracker exists,
     * so the debug line below fires only when session is null. A null result from getMediaEvents
     * sends nothing but still counts as a tracker being present.
     */
    public final void notifyVolumeChanged(float volume) {
        common.UnitValue unitValue;
        OmTracker omTracker = this.session;
        if (omTracker != null) {
            try {
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaVolumeChange volume: " + volume);
                if (adEvents != null) {
                    adEvents.volumeChange(volume);
                }
            } catch (Exception e) {
                Log2.error(OmTag.TAG, "Error: " + e);
            }
            unitValue = common.UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVolumeChanged missing om tracker");
        }
    }

    /**
     * Clears the three quartile flags before signalling start, so each quartile can be published
     * again for this playback even if the start signal itself throws.
     */
    public final void notifyVideoStarted(float duration, float volume) {
        common.UnitValue unitValue;
        OmTracker omTracker = this.session;
        if (omTracker != null) {
            omTracker.firstQuartileSent = false;
            omTracker.midpointSent = false;
            omTracker.thirdQuartileSent = false;
            try {
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaStart duration: " + duration + " and volume " + volume);
                if (adEvents != null) {
                    adEvents.start(duration, volume);
                }
            } catch (Exception e) {
                Log2.error(OmTag.TAG, "Error: " + e);
            }
            unitValue = common.UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVideoStarted missing om tracker");
        }
    }

    public final void notifyStateChanged(PlayerState playerState) {
        common.UnitValue unitValue;
        OmTracker omTracker = this.session;
        if (omTracker != null) {
            try {
                // The state is not sent through an AdEvents method. It is published as a
                // playerStateChange event whose JSON body holds the state under the key "state".
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaStateChange state: " + playerState.name());
                if (adEvents != null) {
                    AdSession adSession = adEvents.adSession;
                    Assertions.checkSession(adSession);
                    JSONObject data = new JSONObject();
                    JsonUtils.put(data, "state", playerState);
                    adSession.statePublisher.publishEvent("playerStateChange", data);
                }
            } catch (Exception e) {
                String tag = OmTag.TAG;
                ErrorLogger.formatError("Error: ", e, "msg");
            }
            unitValue = common.UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            String tag = PlayerLogTags.TAG;
        }
    }

    /**
     * true sends bufferStart and false sends bufferFinish. Each branch has its own try, so a
     * failure is logged and the tracker still counts as present.
     */
    public final void notifyBuffer(boolean bufferStarted) {
        OmTracker omTracker = this.session;
        common.UnitValue unitValue = null;
        if (omTracker != null) {
            if (bufferStarted) {
                try {
                    AdEvents adEvents = omTracker.getMediaEvents("signalMediaBufferStart");
                    if (adEvents != null) {
                        adEvents.bufferStart();
                    }
                } catch (Exception e) {
                    Log2.error(OmTag.TAG, "Error: " + e);
                }
            } else {
                try {
                    AdEvents adEvents = omTracker.getMediaEvents("signalMediaBufferFinish");
                    if (adEvents != null) {
                        adEvents.bufferFinish();
                    }
                } catch (Exception e2) {
                    Log2.error(OmTag.TAG, "Error: " + e2);
                }
            }
            unitValue = common.UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVideoBuffer missing om tracker");
        }
    }

    public final void notifyComplete() {
        OmTracker omTracker = this.session;
        common.UnitValue unitValue = null;
        if (omTracker != null) {
            try {
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaComplete");
                if (adEvents != null) {
                    AdSession adSession = adEvents.adSession;
                    Assertions.checkSession(adSession);
                    adSession.statePublisher.publishEvent("complete", null);
                }
                // completed is set after the publish attempt even when getMediaEvents returned
                // null, but stays unset if anything in the try throws.
                omTracker.completed = true;
            } catch (Exception e) {
                Log2.error(OmTag.TAG, "Error: " + e);
            }
            unitValue = common.UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVideoComplete missing om tracker");
        }
    }

    /**
     * quartile is a 1-based value, and value q is mapped through switchMap[q-1], so q=2 reads
     * index 1. With a tracker present, 0 throws NullPointerException before the lookup. Cases 1, 2
     * and 3 publish firstQuartile, midpoint and thirdQuartile, and any other case publishes
     * nothing.
     */
    public final void notifyQuartile(int quartile) {
        validation.ArgChecks.checkEnumArg(quartile, "quartile");
        OmTracker omTracker = this.session;
        common.UnitValue unitValue = null;
        if (omTracker != null) {
            if (quartile == 0) {
                throw new NullPointerException();
            }
            int quartileCase = SwitchIndexMap.switchMap[quartile - 1];
            if (quartileCase == 1) {
                try {
                    // The flag keeps repeated reports of the same quartile to one publish per
                    // start. It is set only when no exception occurs, so a failed publish is tried
                    // again on the next call.
                    if (!omTracker.firstQuartileSent) {
                        String tag = OmTag.TAG;
                        AdEvents adEvents = omTracker.getMediaEvents("signalMediaFirstQuartile");
                        if (adEvents != null) {
                            AdSession adSession = adEvents.adSession;
                            Assertions.checkSession(adSession);
                            adSession.statePublisher.publishEvent("firstQuartile", null);
                        }
                        omTracker.firstQuartileSent = true;
                    }
                } catch (Exception e) {
                    String tag = OmTag.TAG;
                    ErrorLogger.formatError("Error: ", e, "msg");
                }
            } else if (quartileCase == 2) {
                try {
                    // Same once-per-start guard as the first quartile, using midpointSent.
                    if (!omTracker.midpointSent) {
                        String tag = OmTag.TAG;
                        AdEvents adEvents = omTracker.getMediaEvents("signalMediaMidpoint");
                        if (adEvents != null) {
                            AdSession adSession = adEvents.adSession;
                            Assertions.checkSession(adSession);
                            adSession.statePublisher.publishEvent("midpoint", null);
                        }
                        omTracker.midpointSent = true;
                    }
                } catch (Exception e2) {
                    String tag = OmTag.TAG;
                    ErrorLogger.formatError("Error: ", e2, "msg");
                }
            } else if (quartileCase == 3) {
                try {
                    // Same guard again, using thirdQuartileSent.
                    if (!omTracker.thirdQuartileSent) {
                        String tag = OmTag.TAG;
                        AdEvents adEvents = omTracker.getMediaEvents("signalMediaThirdQuartile");
                        if (adEvents != null) {
                            AdSession adSession = adEvents.adSession;
                            Assertions.checkSession(adSession);
                            adSession.statePublisher.publishEvent("thirdQuartile", null);
                        }
                        omTracker.thirdQuartileSent = true;
                    }
                } catch (Exception e3) {
                    String tag = OmTag.TAG;
                    ErrorLogger.formatError("Error: ", e3, "msg");
                }
            }
            unitValue = common.UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            String tag = PlayerLogTags.TAG;
        }
    }

    /**
     * Publishes a resume event on the session's statePublisher, with no body.
     */
    public final void notifyResumed() {
        OmTracker omTracker = this.session;
        common.UnitValue unitValue = null;
        if (omTracker != null) {
            try {
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaResume");
                if (adEvents != null) {
                    AdSession adSession = adEvents.adSession;
                    Assertions.checkSession(adSession);
                    adSession.statePublisher.publishEvent("resume", null);
                }
            } catch (Exception e) {
                Log2.error(OmTag.TAG, "Error: " + e);
            }
            unitValue = common.UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVideoResumed missing om tracker");
        }
    }

    /**
     * Replaces any existing session. It initializes the manager, stops the old tracker and clears
     * session before building, so if building fails session stays null and later notify calls find
     * no tracker.
     */
    public final void createSession(OwnerType ownerType, CreativeType creativeType, List list) {
        AppComponent appComponent = this.manager;
        appComponent.initialize();
        OmTracker omTracker = this.session;
        if (omTracker != null) {
            omTracker.stop();
        }
        common.UnitValue unitValue = null;
        this.session = null;
        h50 partner = AppComponent.partner();
        String omidJs = appComponent.getOmidJs();
        AtomicReference sdkConfig = appComponent.sdkConfig;
        AdState adState = (AdState) sdkConfig.get();
        OmSdkModel omSdkModel;
        boolean verificationEnabled;
        // Verification defaults to disabled when the SDK config or its OM model is absent.
        if (adState != null && (omSdkModel = adState.omSdkModel) != null) {
            verificationEnabled = omSdkModel.verificationEnabled;
        } else {
            verificationEnabled = false;
        }
        // The config is read a second time. A missing config, model or list yields an empty
        // verification list, so the context builder never receives null for it.
        AdState adState2 = (AdState) sdkConfig.get();
        OmSdkModel omSdkModel2;
        List verificationList;
        if (adState2 == null || (omSdkModel2 = adState2.omSdkModel) == null || (verificationList = omSdkModel2.verificationList) == null) {
            verificationList = kotlin.collections.CollectionsKt.emptyList();
        }
        Preconditions.checkNotNull(ownerType, "mtype");
        OmSessionHolder sessionHolder;
        try {
            AdSessionConfiguration configuration = OmSdkFactory.createVideoConfig(ownerType);
            android.support.v4.media.e_2 context = OmSdkFactory.createHtmlOrNativeContext(partner, ownerType, creativeType, omidJs, list, verificationList, verificationEnabled);
            // Building aborts unless the OMID activation singleton reports active. The exception
            // falls into the catch below like any other build failure.
            if (!activation.OmidActivation.INSTANCE.isActive()) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            Assertions.checkNotNull(configuration, "AdSessionConfiguration is null");
            Assertions.checkNotNull(context, "AdSessionContext is null");
            AdSession adSession = new AdSession(configuration, context);
            adSession.registerAdView(creativeType);
            // An AdSession may carry only one AdEvents, so finding one already attached throws and
            // the new session is dropped.
            if (adSession.statePublisher.adEvents != null) {
                throw new IllegalStateException("AdEvents already exists for AdSession");
            }
            Assertions.checkNotFinished(adSession);
            AdEvents adEvents = new AdEvents(adSession, 0);
            // Attaching to statePublisher matters because the notify methods later publish through
            // this same statePublisher.
            adSession.statePublisher.adEvents = adEvents;
            // The media events are built separately for the owner type, and the holder keeps the
            // session, the ad events and the media events together.
            AdEvents mediaEvents = OmSdkFactory.createMediaEvents(ownerType, adSession);
            sessionHolder = new OmSessionHolder(adSession, adEvents, mediaEvents);
        } catch (Exception e) {
            int initialState = DefaultStates.INITIAL;
            ErrorLogger.formatError("OMSDK create session exception: ", e, "msg");
            sessionHolder = null;
        }
        if (sessionHolder != null) {
            boolean enabled = appComponent.isEnabled();
            // The tracker records appComponent.isEnabled() as it stands at creation time.
            this.session = new OmTracker(sessionHolder, enabled);
        }
        OmTracker omTracker2 = this.session;
        if (omTracker2 != null) {
            common.UnitValue unitValue2 = common.UnitValue.INSTANCE;
            OmSessionHolder holder = omTracker2.sessionHolder;
            // When the tracker is not active, neither the session start nor the bufferStart below
            // runs. Failures in either step are logged but do not clear session.
            boolean active = omTracker2.active;
            if (!active) {
                String tag = OmTag.TAG;
            } else {
                try {
                    BaseAdSession adSession = holder.adSession;
                    common.UnitValue startResult;
                    if (adSession != null) {
                        // A null adSession in the holder skips the start without error.
                        adSession.start();
                        String tag = OmTag.TAG;
                        Preconditions.checkNotNull("Omid session started successfully! Version: ".concat("1.4.9-Chartboost"), "msg");
                        startResult = unitValue2;
                    } else {
                        startResult = null;
                    }
                    if (startResult == null) {
                        String tag = OmTag.TAG;
                    }
                } catch (Exception e2) {
                    String tag = OmTag.TAG;
                    ErrorLogger.formatError("Error: ", e2, "msg");
                }
            }
            if (!active) {
                String tag = OmTag.TAG;
            } else {
                try {
                    // bufferStart is sent on the holder's adEvents here, not on the media events
                    // that notifyBuffer uses.
                    AdEvents adEvents = holder.adEvents;
                    if (adEvents != null) {
                        adEvents.bufferStart();
                        String tag = OmTag.TAG;
                        unitValue = unitValue2;
                    }
                    if (unitValue == null) {
                        String tag = OmTag.TAG;
                    }
                } catch (Exception e3) {
                    String tag = OmTag.TAG;
                    ErrorLogger.formatError("Error: ", e3, "msg");
                }
            }
            // Marks the tracker as present whether or not starting succeeded.
            unitValue = unitValue2;
        }
        if (unitValue == null) {
            String tag = PlayerLogTags.TAG;
        }
    }

    /**
     * Wraps createSession so exceptions outside its inner try, such as from initialize or from
     * stopping the old tracker, are logged instead of thrown. The owner type is checked first,
     * outside the try.
     */
    public final void startSession(OwnerType ownerType, CreativeType creativeType, List list) {
        Preconditions.checkNotNull(ownerType, "mtype");
        try {
            createSession(ownerType, creativeType, list);
        } catch (Exception e) {
            String tag = PlayerLogTags.TAG;
            ErrorLogger.formatError("OMSDK Session error: ", e, "msg");
        }
    }

    /**
     * Publishes a pause event with no body, mirroring notifyResumed.
     */
    public final void notifyPaused() {
        OmTracker omTracker = this.session;
        common.UnitValue unitValue = null;
        if (omTracker != null) {
            try {
                AdEvents adEvents = omTracker.getMediaEvents("signalMediaPause");
                if (adEvents != null) {
                    AdSession adSession = adEvents.adSession;
                    Assertions.checkSession(adSession);
                    adSession.statePublisher.publishEvent("pause", null);
                }
            } catch (Exception e) {
                Log2.error(OmTag.TAG, "Error: " + e);
            }
            unitValue = common.UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Log2.debug(PlayerLogTags.TAG, "onImpressionNotifyVideoPaused missing om tracker");
        }
    }

    /**
     * Cancels the viewability job, removes the pre-draw listener, and clears the observer
     * reference and callback before dropping the tracker. session is not touched here.
     */
    public final void release() {
        VideoViewabilityTracker videoViewabilityTracker = this.viewabilityTracker;
        if (videoViewabilityTracker != null) {
            kotlinx.coroutines.Job job = videoViewabilityTracker.job;
            if (job != null) {
                job.cancel(null);
            }
            videoViewabilityTracker.job = null;
            ViewTreeObserver viewTreeObserver = (ViewTreeObserver) videoViewabilityTracker.observerRef.get();
            // removeOnPreDrawListener throws IllegalStateException on a ViewTreeObserver that is
            // no longer alive, hence the isAlive check. A cleared weak reference is skipped as
            // well.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(videoViewabilityTracker.preDrawListener);
            }
            videoViewabilityTracker.observerRef.clear();
            videoViewabilityTracker.callback = null;
        }
        this.viewabilityTracker = null;
    }
}
