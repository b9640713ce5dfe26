/*
 * Packs up to four untyped arguments and an action code, so that one Runnable class can carry
 * several unrelated jobs, and run casts the arguments to the types each action needs. Code 0
 * cancels a work spec on every scheduler and then re-notifies them. Code 1 loads an ad, with
 * banner dimensions when the source is a banner. Code 2 starts the ad SDK, 3 encodes and schedules
 * a transport event, 4 renders an ad and 5 reports a download error. Any other code, including the
 * 6 set by the queue constructor, goes to the queue path.
 */
package app.scheduler;

import android.util.Log;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import app.ads.AdLoader2;
import ads.AdSession2;
import app.ads.AdUnitBannerData;
import ads.ChartboostCore;
import ads.ExceptionHandlerInstaller;
import ads.ExceptionHandlerWrapper;
import app.ads.HexTagConstants;
import app.ads.Identity;
import ads.Lifecycle;
import ads.SdkCore;

import ads2.BannerSource;
import ads2.LocationSource;

import adapter.StartListener;

import backends.TransportBackend;

import callbacks.TaskCallback;

import com.code.app.downloader.manager.DownloadCoordinator;

import downloadmodel.DownloadReason;

import downloadqueue.DownloadQueue;

import downloads.DownloadError;
import downloads.DownloadRequest;
import downloads.DownloadSink;

import encoders.EventEncoder;

import errors.ErrorCode;

import events.DownloadItem;
import events.EventData;

import helpers.TypeHelper;

import persistence.DatabaseProvider;

import rendering.AdRenderer;
import rendering.RenderCallback;
import rendering.RenderError;
import rendering.RenderRequest;

import storage.DatabaseManager;

import support.StartError;
import support.WorkSpecId;

import tasks.ScheduleTask;

import transport.EventScheduler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

// Runs one of several deferred actions, selected by the action code.
public final class TaskRunnable implements Runnable {
    /**
     * Codes 0 to 5 have their own branches in run; every other value falls to the default branch.
     */
    public final int action;
    /**
     * The meaning of each argument depends on action, and a wrong type only fails with
     * ClassCastException when run casts it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The action code comes last here, but the arguments are stored in order as arg1 to arg4.
     */
    public TaskRunnable(Object object, Object object2, Object object3, Object object4, int n) {
        this.action = n;
        this.arg1 = object;
        this.arg2 = object2;
        this.arg3 = object3;
        this.arg4 = object4;
    }

    /**
     * Takes the queue from arg2 and walks its items while holding the items collection's monitor,
     * so other code that locks the same collection waits.
     */
    private void dispatchToQueueListeners() {
        DownloadQueue downloadQueue = (DownloadQueue) this.arg2;
        synchronized (downloadQueue.items) {
            Iterator iterator = downloadQueue.items.iterator();
            if (iterator.hasNext()) {
                TypeHelper.check(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                List schedulers = (List) this.arg1;
                WorkSpecId workSpecId = (WorkSpecId) this.arg2;
                Configuration configuration = (Configuration) this.arg3;
                WorkDatabase workDatabase = (WorkDatabase) this.arg4;
                // Every scheduler cancels the spec by its id before notifySchedulers hands out
                // eligible work again.
                for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                    scheduler.cancel(workSpecId.id);
                }
                SchedulerHelper.notifySchedulers(configuration, workDatabase, schedulers);
                return;
            }
            case 1: {
                LocationSource ad = (LocationSource) this.arg1;
                AdSession2 session = (AdSession2) this.arg2;
                String location = (String) this.arg3;
                String extra = (String) this.arg4;
                // Banner sources are also views: the source is cast to ViewGroup and its width and
                // height go into the banner data, while other sources load with null banner data.
                boolean isBanner = ad instanceof BannerSource;
                AdLoader2 adLoader2 = session.loader;
                if (isBanner) {
                    BannerSource bannerSource = (BannerSource) ad;
                    adLoader2.load(location, session, extra,
                            new AdUnitBannerData((ViewGroup) ad, bannerSource.getBannerWidth(), bannerSource.getBannerHeight()));
                } else {
                    adLoader2.load(location, session, extra, null);
                }
                return;
            }
            case 2: {
                ChartboostCore core = (ChartboostCore) this.arg1;
                String appId = (String) this.arg2;
                String appSignature = (String) this.arg3;
                StartListener onStarted = (StartListener) this.arg4;
                try {
                    // Waits 100 ms first; an interrupt or any error in the identity steps is only
                    // logged, and startup continues.
                    Thread.sleep(100L);
                    Identity identity = core.identity;
                    // Refreshes the identity when no id is cached, and saves it with its config
                    // when the stored reference is still empty.
                    if (identity.cachedId == null) {
                        identity.refresh();
                    }
                    if (((AtomicReference) identity.state.getValue()).get() == null) {
                        identity.save(identity.config);
                    }
                } catch (Exception exception) {
                    Log.d("ChartboostApi", "startIdentity error " + exception);
                }
                Lifecycle.instance.register(core.context);
                SdkCore sdk = core.sdk;
                // All start steps run under the SDK object's lock, so two concurrent starts cannot
                // both see starting as false.
                synchronized (sdk) {
                    try {
                        ExceptionHandlerInstaller.instance.getClass();
                        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                        // The previous default handler is wrapped rather than dropped; this runs
                        // on every start call, even when startup is already under way.
                        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(defaultHandler, 0));
                        // The listener is queued before the starting check, so a listener that
                        // arrives during an ongoing start is still recorded.
                        sdk.startListeners.add(new AtomicReference<>(onStarted));
                        if (sdk.starting) {
                            // Already starting; only the listener is added.
                            String tag = HexTagConstants.tag;
                        } else {
                            // A settings version above 1 marks the install as not new.
                            if (sdk.settings.version > 1) {
                                sdk.isNewInstall = false;
                            }
                            sdk.starting = true;
                            sdk.loadConfig();
                            // When already initialized, readiness is reported at once with no
                            // error; otherwise a session is started with the app id and signature.
                            if (sdk.initialized) {
                                sdk.notifyReady(null);
                                sdk.initialized = true;
                                sdk.finishInit();
                            } else {
                                sdk.startSession(appId, appSignature);
                            }
                            // The COPPA warning is logged only when no coppa preference exists and
                            // the SDK is not yet initialized.
                            if (sdk.prefs.get("coppa") == null && !sdk.initialized) {
                                Log.w(HexTagConstants.tag,
                                        "COPPA is not set. If this app is child directed, please use \u00b4addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)\u00b4 to set the correct value.");
                            }
                        }
                    } catch (Exception exception) {
                        String tag = HexTagConstants.tag;
                        // Any failure in this block reports readiness with an internal StartError
                        // that wraps the exception.
                        sdk.notifyReady(new StartError(ErrorCode.INTERNAL, exception));
                    }
                }
                return;
            }
            case 3: {
                EventScheduler eventScheduler = (EventScheduler) this.arg1;
                DownloadItem downloadItem = (DownloadItem) this.arg2;
                TaskCallback taskCallback = (TaskCallback) this.arg3;
                EventData eventData = (EventData) this.arg4;
                Logger logger = EventScheduler.logger;
                try {
                    // The backend is looked up by the item's id; when none is registered, the
                    // callback gets an IllegalArgumentException with the same text that was
                    // logged.
                    TransportBackend backend = eventScheduler.backends.get(downloadItem.id);
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", downloadItem.id);
                        logger.warning(message);
                        taskCallback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The backend encodes the event, then a schedule task of kind 2 runs
                        // inside the database's critical section, and the callback gets null only
                        // after that returns.
                        EventData encoded = ((EventEncoder) backend).encode(eventData);
                        DatabaseProvider database = eventScheduler.database;
                        ScheduleTask scheduleTask = new ScheduleTask(eventScheduler, downloadItem, encoded, 2);
                        ((DatabaseManager) database).runCriticalSection(scheduleTask);
                        taskCallback.onComplete(null);
                    }
                } catch (Exception exception) {
                    // Exceptions from lookup, encoding or storage are logged and passed to the
                    // callback instead of propagating out of run.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    taskCallback.onComplete(exception);
                }
                return;
            }
            case 4: {
                RenderRequest renderRequest = (RenderRequest) this.arg1;
                AdRenderer adRenderer = (AdRenderer) this.arg2;
                RenderCallback renderCallback = (RenderCallback) this.arg3;
                RenderError renderError = (RenderError) this.arg4;
                // Only the request's payload is passed; the renderer receives the callback and
                // error object unchanged.
                adRenderer.render(renderRequest.payload, renderCallback, renderError);
                return;
            }
            case 5: {
                DownloadSink downloadSink = (DownloadSink) this.arg1;
                DownloadRequest download = (DownloadRequest) this.arg2;
                DownloadError error = (DownloadError) this.arg3;
                Throwable throwable = (Throwable) this.arg4;
                ((DownloadCoordinator) downloadSink).onDownloadError(download, error, throwable);
                return;
            }
            default:
                // Reached for any code other than 0 to 5, including 6 from the queue constructor.
                this.dispatchToQueueListeners();
                return;
        }
    }

    /**
     * Always uses action 6 and stores the queue in arg2 and the download list in arg1, which is
     * not parameter order.
     */
    public TaskRunnable(DownloadQueue downloadQueue, List downloads, DownloadReason reason, DownloadRequest download) {
        this.action = 6;
        this.arg2 = downloadQueue;
        this.arg1 = downloads;
        this.arg3 = reason;
        this.arg4 = download;
    }
}
