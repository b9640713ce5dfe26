/*
 * Bundles many small deferred tasks into one Runnable: the constructor stores a target and an
 * integer kind, and run() switches on the kind, casts the target to the type that branch expects
 * and acts on it. The tasks range from framework and library work, such as recreating an activity,
 * dispatching lifecycle events, delegating a WorkManager worker and delivering Lottie results, to
 * screen work such as paging, bottom sheet styling, player teardown and the download list. The
 * longer branches live in private helpers that read the same target field. Some tasks chain
 * further instances: runDelegateWorker registers a kind 11 instance that cancels its constraint
 * job once the worker's future completes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.u0_2;
import androidx.work.impl.workers.shrunk.ConstraintTrackingWorker;
import androidx.work.shrunk.CoroutineWorker;

import app.ads.a8_2;
import app.ads.ai_2;
import app.ads.de_2;
import app.ads.e8_2;
import app.ads.g8_2;
import app.ads.jj_2;
import app.ads.m2_2;
import app.ads.tc_2;

import com.code.app.downloader.manager.DownloadManager2;
import com.code.app.mediaplayer.MediaPlayerCallback;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.PlayerHost;
import com.code.app.mediaplayer.PositionTimer;
import com.code.app.sheetview.BottomDialogExitConfirmation;
import com.code.app.sheetview.SheetView;
import com.code.app.view.base.BaseActivity;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.DownloadListViewModel;
import com.code.app.view.download.RewardAdVisibilityUpdater;
import com.code.app.view.more.MoreTabFragment;
import com.code.data.scrapper.webview.WebViewScrapper;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.internal.ads.dc1;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import binding.BindingAdapters;
import app.util4.AppHelper;
import pager.AutoScrollDefaults;
import pager.AutoScrollHelper;
import app.player.PlayerViewHolder;

// Runs one of several small tasks on its target, selected by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * The constructor does not check this against kind; run() casts it, so a mismatched pair fails
     * with ClassCastException only when run.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ends the androidx.room session in target while holding its lock m: clears g, calls i.d(),
     * then closes h if one is set, so no other code locking m sees these steps half done.
     */
    private final void closeRoomSession() {
        androidx.room.n_2 session = (androidx.room.n_2) target;
        try {
            synchronized (session.m) {
                session.g = false;
                session.i.d();
                Closeable closeable = session.h;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable e) {
            // close() can throw the checked IOException; sneakyThrow rethrows it, or any other
            // throwable, as it is, without wrapping it or declaring it here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts a ConstraintTrackingWorker. It reads the delegate class name from the input data,
     * builds the delegate with the worker factory, finds this work's spec by id and checks its
     * constraints. Each failed step completes the future e with a new p_2 and returns, and unmet
     * constraints complete it with q_2, which the log calls a retry. Only when every check passes
     * is the delegate started, and its outcome then reaches the listener on its startWork()
     * future.
     */
    private final void runDelegateWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // Nothing is done when the future's b field already holds a v2.a_2, so the delegate is
        // never created in that state.
        if (worker.e.b instanceof v2.a_2) {
            return;
        }
        String delegateClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        androidx.work.u logger = androidx.work.u.d();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        if (delegateClassName == null || delegateClassName.length() == 0) {
            logger.b(x2.a_2.a, "No worker to delegate to.");
            v2.j_2 future = worker.e;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.h(new androidx.work.p_2());
            return;
        }
        // The delegate is kept in f so the try block below reads it back from the worker.
        worker.f = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateClassName, worker.b);
        if (worker.f == null) {
            logger.a(x2.a_2.a, "No worker to delegate to.");
            v2.j_2 future = worker.e;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.h(new androidx.work.p_2());
            return;
        }
        n2.g0_2 workManager = n2.g0_2.d(worker.getApplicationContext());
        t2.s_2 workDao = workManager.c.z();
        String uuid = worker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
        // The spec is found by this worker's own id; with none stored the future gets a p_2 and no
        // log line is written.
        t2.q_2 workSpec = workDao.j(uuid);
        if (workSpec == null) {
            v2.j_2 future = worker.e;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            String tag = x2.a_2.a;
            future.h(new androidx.work.p_2());
            return;
        }
        r2.m_2 trackers = workManager.j;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        androidx.work.impl.constraints.h_2 constraintsTracker = new androidx.work.impl.constraints.h_2(trackers);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = ((w2.c_2) workManager.d).b;
        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
        Job job = androidx.work.impl.constraints.k_2.a(constraintsTracker, workSpec, dispatcher, worker);
        // Whatever the outcome, the kind 11 instance cancels the tracking job once the worker's
        // future completes, so constraint tracking does not outlive this work.
        worker.e.addListener(new DispatchRunnable(job, 11), new androidx.appcompat.app.y_2(1));
        // Constraints are also checked once right away; if unmet, the delegate is never started.
        if (!constraintsTracker.a(workSpec)) {
            logger.a(x2.a_2.a, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
            v2.j_2 future = worker.e;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.h(new androidx.work.q_2());
            return;
        }
        logger.a(x2.a_2.a, "Constraints met for delegate " + delegateClassName);
        try {
            androidx.work.t_2 delegate = worker.f;
            Intrinsics.checkNotNull(delegate);
            // Inside try, so an exception the delegate throws from startWork() lands in the catch
            // below; its later result is handled only by the w_2 listener on the worker's
            // background executor, and this method does not wait for it.
            qd.a_2 startWork = delegate.startWork();
            Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
            startWork.addListener(new androidx.appcompat.app.w_2(worker, startWork, 12), worker.getBackgroundExecutor());
        } catch (Throwable th) {
            String tag = x2.a_2.a;
            String message = "Delegated worker " + delegateClassName + " threw exception in startWork.";
            if (logger.a <= 3) {
                Log.d(tag, message, th);
            }
            // Flag d is read while holding c: when set the failure becomes q_2 with the retry log
            // line, otherwise p_2.
            synchronized (worker.c) {
                if (worker.d) {
                    logger.a(tag, "Constraints were unmet, Retrying.");
                    v2.j_2 future = worker.e;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.h(new androidx.work.q_2());
                } else {
                    v2.j_2 future = worker.e;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.h(new androidx.work.p_2());
                }
            }
        }
    }

    /**
     * Delivers the stored result d of a Lottie task: a null result does nothing, a non-null value
     * goes to task.b(value), and otherwise the throwable goes to each listener in the collection
     * b.
     */
    private final void notifyLottieResult() {
        f3.b0_2 task = (f3.b0_2) target;
        final f3.a0_2 result = task.d;
        if (result == null) {
            return;
        }
        Object value = result.a;
        if (value != null) {
            task.b(value);
            return;
        }
        final Throwable th = result.b;
        synchronized (task) {
            // Listeners are called on a copy, so one that adds or removes entries in b during
            // onResult does not disturb the loop.
            ArrayList listeners = new ArrayList(task.b);
            if (listeners.isEmpty()) {
                r3.c_2.c("Lottie encountered an error but no failure listener was added:", th);
            } else {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((f3.y_2) it.next()).onResult(th);
                }
            }
        }
    }

    /**
     * Under the fetch instance's lock j, g() and the hand-off of an x_2 task to d.e() run as one
     * step with respect to other code holding j.
     */
    private final void resumeFetch() {
        DownloadManager2 manager = (DownloadManager2) target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        em.a_2.a.getClass();
        com.google.gson.a_2.j(new Object[0]);
        com.tonyodev.fetch2.fetch.b0_2 fetch = (com.tonyodev.fetch2.fetch.b0_2) manager.getFetch();
        synchronized (fetch.j) {
            fetch.g();
            fetch.d.e(new com.tonyodev.fetch2.fetch.x_2(fetch));
        }
    }

    /**
     * Keeps the activity in line with the mode from C() and the string from dc1.q(). Finishing
     * activities are skipped. A mode that differs from themeResId updates the app-wide default and
     * the activity's own delegate, then recreates the activity.
     */
    private final void applyNightMode() {
        BaseActivity activity = (BaseActivity) target;
        int defaultValue = BaseActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.isFinishing()) {
            return;
        }
        int nightMode = com.bumptech.glide.e_2.C(activity);
        if (activity.themeResId != nightMode) {
            androidx.appcompat.app.x_2 delegateExecutor = androidx.appcompat.app.z_2.b;
            // Only -1 through 3 are taken as the app-wide default; another value is logged and
            // leaves z_2.c as it is, yet the activity's delegate below still receives it and the
            // activity is still recreated.
            if (nightMode != -1 && nightMode != 0 && nightMode != 1 && nightMode != 2 && nightMode != 3) {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            } else if (androidx.appcompat.app.z_2.c != nightMode) {
                androidx.appcompat.app.z_2.c = nightMode;
                synchronized (androidx.appcompat.app.z_2.X) {
                    Iterator it = androidx.appcompat.app.z_2.h.iterator();
                    while (it.hasNext()) {
                        androidx.appcompat.app.z_2 delegate = (androidx.appcompat.app.z_2) ((WeakReference) it.next()).get();
                        if (delegate != null) {
                            delegate.b();
                        }
                    }
                }
            }
            activity.g().m(nightMode);
            activity.g().b();
            activity.recreate();
        }
        // Stored on every pass, so a later run with the same mode skips the recreate above.
        activity.themeResId = nightMode;
        String locale = dc1.q(activity);
        // A differing string forces its own recreate; when both mode and string differ, recreate()
        // runs twice in one pass.
        if (!Intrinsics.areEqual(activity.appLabel, locale)) {
            activity.recreate();
        }
    }

    /**
     * Runs the task for kind on the calling thread, with target cast to the type that kind
     * requires.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((o_2) obj).invalidateMenu();
                return;
            // Kind 1 runs the pending runnable c at most once: it is cleared after it returns, so
            // a second run finds null; if c throws, the field stays set.
            case 1: {
                n_2 reporter = (n_2) obj;
                Runnable runnable = reporter.c;
                if (runnable != null) {
                    runnable.run();
                    reporter.c = null;
                    return;
                }
                return;
            }
            case 2:
                p_2.a((p_2) obj);
                return;
            // Kind 4 recreates a non-finishing activity. From API 28 a plain recreate() is used;
            // below that a reflective path is tried first, and the recreated flag tells whether
            // the plain call is still needed.
            case 4: {
                Activity activity = (Activity) obj;
                int recreatorState = c0.f_2.a;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Starts true so the API 28 branch, which has already recreated, skips the
                    // plain call below.
                    boolean recreated = true;
                    if (sdkInt >= 28) {
                        Class activityThreadClass = c0.h_2.a;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = c0.h_2.a;
                        boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        Method performStop = c0.h_2.f;
                        // Reset so any early exit from the reflective path, such as a missing
                        // method or a null thread or token, still ends in the plain recreate.
                        // Example: on API 27 with f null the condition below is false and
                        // recreate() runs directly.
                        recreated = false;
                        // Below API 28 this needs f on API 26 and 27, and at least one of e and d
                        // on any level.
                        if ((!isApi26Or27 || performStop != null) && (c0.h_2.e != null || c0.h_2.d != null)) {
                            try {
                                Object activityThread = c0.h_2.c.get(activity);
                                if (activityThread != null) {
                                    Object token = c0.h_2.b.get(activity);
                                    if (token != null) {
                                        Application app = activity.getApplication();
                                        c0.g_2 callbacks = new c0.g_2(activity);
                                        app.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = c0.h_2.g;
                                        handler.post(new o.c_2(callbacks, activityThread, 1, 0));
                                        try {
                                            if (isApi26Or27) {
                                                performStop.invoke(token, activityThread, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // In finally, so this second task is posted even when
                                            // invoke or recreate throws.
                                            handler.post(new o.c_2(app, callbacks, 2, 0));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // Failures after the callbacks were registered also lead to the
                                // plain recreate.
                                recreated = false;
                            }
                        }
                    }
                    // Fall back to a plain recreate when the reflective path was not taken or failed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Kind 6 works from two counters: when c is 0 it sets d and dispatches ON_PAUSE; then,
            // when b is 0 and d is set, it dispatches ON_STOP and sets e. Example: c 0 and b 0
            // give both events in one run; c 1 and b 0 give ON_STOP only if an earlier run set d.
            case 6: {
                u0_2 owner = (u0_2) obj;
                u0_2 instance = u0_2.Y;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int resumedCount = owner.c;
                androidx.lifecycle.d0_2 registry = owner.g;
                if (resumedCount == 0) {
                    owner.d = true;
                    registry.e(androidx.lifecycle.p_2.ON_PAUSE);
                }
                if (owner.b == 0 && owner.d) {
                    registry.e(androidx.lifecycle.p_2.ON_STOP);
                    owner.e = true;
                    return;
                }
                return;
            }
            case 7:
                ((r1.d_2) obj).n = -1;
                return;
            case 8:
                closeRoomSession();
                return;
            case 9:
                CoroutineWorker.a((CoroutineWorker) obj);
                return;
            case 10:
                runDelegateWorker();
                return;
            // Kind 11 comes from runDelegateWorker's listener on the worker's future and cancels
            // the tracking job with no cause.
            case 11: {
                Job job = (Job) obj;
                Intrinsics.checkNotNullParameter(job, "$job");
                job.cancel(null);
                return;
            }
            case 12: {
                InputStream stream = (InputStream) obj;
                HashMap taskCache = f3.n_2.a;
                r3.i_2.b(stream);
                return;
            }
            // Kind 13 updates the composition layer with the value of c.d() while holding a permit
            // of C0; a null layer skips the semaphore entirely.
            case 13: {
                f3.w_2 drawable = (f3.w_2) obj;
                Semaphore semaphore = drawable.C0;
                n3.c_2 compositionLayer = drawable.i0;
                if (compositionLayer != null) {
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        compositionLayer.s(drawable.c.d());
                    } catch (InterruptedException e) {
                        // Interrupted while waiting; this update is skipped.
                    } finally {
                        // Released only after a successful acquire, so an interrupted wait never
                        // returns a permit it did not take.
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
            }
            case 14:
                notifyLottieResult();
                return;
            // Kind 15 shows a request's ad. The renderer keeps the request in h0 before any check.
            // The checks run in order: c.b() false goes to l() with INTERNET_UNAVAILABLE_AT_SHOW,
            // a null ad unit goes to m() with NO_AD_FOUND, and a failed d.a() goes to m() with
            // ASSET_MISSING.
            case 15: {
                m2_2 showRequest = (m2_2) obj;
                Intrinsics.checkNotNullParameter(showRequest, "this$0");
                c5.d0_2 appRequest = showRequest.b.Y;
                if (appRequest != null) {
                    g8_2 renderer = showRequest.c;
                    renderer.getClass();
                    renderer.h0 = showRequest;
                    if (renderer.c.b()) {
                        jj_2 adUnit = appRequest.e;
                        if (adUnit == null) {
                            renderer.m(appRequest, e5.b_2.NO_AD_FOUND);
                            return;
                        }
                        if (!renderer.d.a(adUnit)) {
                            renderer.m(appRequest, e5.b_2.ASSET_MISSING);
                            return;
                        }
                        // Flag g sends the START event only once per request, even when this
                        // branch runs again for it.
                        if (!appRequest.g) {
                            appRequest.g = true;
                            renderer.a_4(new tc_2(ai_2.START, "", renderer.b.a, appRequest.b, 48));
                        }
                        jj_2 currentAdUnit = appRequest.e;
                        // Units with B set go through e.h() with j and k, nulls turned into empty
                        // strings, and an e8_2 callback; others go straight to o().
                        if (currentAdUnit != null && currentAdUnit.B) {
                            String assetUrl = currentAdUnit.j;
                            if (assetUrl == null) {
                                assetUrl = "";
                            }
                            String assetName = currentAdUnit.k;
                            if (assetName == null) {
                                assetName = "";
                            }
                            renderer.e.h(assetUrl, assetName, true, new e8_2(renderer, appRequest));
                            return;
                        }
                        renderer.o(appRequest);
                        return;
                    }
                    renderer.l(appRequest, e5.b_2.INTERNET_UNAVAILABLE_AT_SHOW);
                    return;
                }
                Log.e("AdApi", "Missing app request on render");
                return;
            }
            // Kind 16 passes a fresh number from counter k on each run: if k holds 4, i() gets 5
            // and k stays at 5.
            case 16: {
                a8_2 loader = (a8_2) obj;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                loader.i(null, false, loader.k.incrementAndGet());
                return;
            }
            // Kind 17 starts a gc.b_2 task on the installer's context after checks for a non-null
            // context and, by the check's message, the UI thread. Any Exception from the checks or
            // the start is caught, so it never leaves run().
            case 17: {
                de_2 installer = (de_2) obj;
                Intrinsics.checkNotNullParameter(installer, "this$0");
                try {
                    Context context = installer.a;
                    gb.f_2 availability = gc.a_2.a;
                    n2.i0_2.o(context, "Context must not be null");
                    n2.i0_2.i("Must be called on the UI thread");
                    new gc.b_2(context, installer).execute(new Void[0]);
                    return;
                } catch (Exception e) {
                    Intrinsics.checkNotNullExpressionValue(installer.c, "TAG");
                    Intrinsics.checkNotNullParameter("ProviderInstaller " + e, "msg");
                    return;
                }
            }
            case 18:
                resumeFetch();
                return;
            // Kind 19 moves the pager one page forward and wraps to 0 after the last. Example:
            // with 3 pages, 0 goes to 1, 1 to 2 and 2 back to 0. A null adapter counts as 0 pages,
            // so the pager is set to 0; a null pager does nothing.
            case 19: {
                AutoScrollHelper scroller = (AutoScrollHelper) obj;
                int defaultValue = AutoScrollDefaults.defaultValue;
                Intrinsics.checkNotNullParameter(scroller, "this$0");
                k2.h_2 viewPager = scroller.viewPager;
                if (viewPager != null) {
                    int currentItem = viewPager.getCurrentItem();
                    k2.a_2 adapter = viewPager.getAdapter();
                    if (currentItem < (adapter != null ? adapter.b() : 0) - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        return;
                    } else {
                        viewPager.setCurrentItem(0);
                        return;
                    }
                }
                return;
            }
            // Kind 20 reports progress to each listener; mediaPlayer must be a PlaybackController.
            // With no current player both position and duration are 0. Both values are read again
            // for each listener, and iterating the concurrent queue does not throw if listeners
            // change meanwhile.
            case 20: {
                PositionTimer timer = (PositionTimer) obj;
                int defaultValue = AutoScrollDefaults.defaultValue;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                PlayerHost playerHost = timer.mediaPlayer;
                if (playerHost != null) {
                    for (MediaPlayerCallback mediaPlayerCallback : (ConcurrentLinkedQueue<MediaPlayerCallback>) timer.listeners) {
                        PlaybackController playbackController = (PlaybackController) playerHost;
                        Player positionPlayer = playbackController.currentPlayer;
                        long currentPosition = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;
                        Player durationPlayer = playbackController.currentPlayer;
                        mediaPlayerCallback.onProgress(currentPosition, durationPlayer != null ? durationPlayer.getDuration() : 0L);
                    }
                    return;
                }
                return;
            }
            case 21: {
                BottomDialogExitConfirmation dialog = (BottomDialogExitConfirmation) obj;
                int defaultValue = BottomDialogExitConfirmation.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.setBackground(null);
                dialog.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                return;
            }
            // Kind 22 styles the sheet background view, fetched anew for each step; when it is
            // null both steps are skipped.
            case 22: {
                SheetView sheetView = (SheetView) obj;
                int defaultValue = SheetView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(sheetView, "this$0");
                View contentView = sheetView.getSheetBackground();
                if (contentView != null) {
                    contentView.setBackground(null);
                }
                View roundedView = sheetView.getSheetBackground();
                if (roundedView != null) {
                    roundedView.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                    return;
                }
                return;
            }
            case 23:
                applyNightMode();
                return;
            // Kind 24 refreshes the download list screen. While the fragment is attached with
            // unsaved state, a clipboard URL is copied into the input. With auto fetch on (the
            // preference defaults to true), that URL is either opened through showAdThenOpen or,
            // when already listed or cancelled, announced once by toast. Everything after the
            // clipboard block runs even when no URL is found.
            case 24: {
                DownloadListFragment fragment = (DownloadListFragment) obj;
                int initialPosition = DownloadListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null && !fragment.isStateSaved()) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        boolean autoFetchCopiedUrl = t1.c0_2.a(fragment.requireContext()).getBoolean(fragment.getString(R.string.pref_key_download_auto_fetch_url_copied), true);
                        String clipboardUrl = AppHelper.getClipboardUrl(context);
                        if (clipboardUrl != null) {
                            ((EditText) fragment.getBinding().etInput).setText(clipboardUrl);
                            if (autoFetchCopiedUrl && !fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null && !fragment.isStateSaved()) {
                                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    // The stored cancelled URL is compared first; only when it
                                    // differs is the list scanned for an item with the same URL.
                                    boolean wasCancelled = Intrinsics.areEqual(((SharedPreferences) fragment.getPreferences2().get()).getString("last_cancelled_copied_url", null), clipboardUrl);
                                    boolean alreadyListed;
                                    if (!wasCancelled) {
                                        int size = fragment.getViewModel().getOriginalList().size();
                                        boolean found = false;
                                        for (int i = 0; i < size; i++) {
                                            if (Intrinsics.areEqual(((DownloadItem) fragment.getViewModel().getOriginalList().get(i)).update.getUrl(), clipboardUrl)) {
                                                found = true;
                                            }
                                        }
                                        alreadyListed = found;
                                    } else {
                                        alreadyListed = false;
                                    }
                                    // Example: URL x is already listed and the prompt key holds y,
                                    // so the toast shows and both keys become x; on the next run
                                    // wasCancelled is true and the prompt key equals x, so nothing
                                    // is shown or opened.
                                    if (alreadyListed || wasCancelled) {
                                        if (!Intrinsics.areEqual(((SharedPreferences) fragment.getPreferences2().get()).getString("last_cancelled_copied_url_prompt", ""), clipboardUrl)) {
                                            BindingAdapters.showToast(R.string.message_copied_url_detected, 1, activity);
                                            Object preferences = fragment.getPreferences2().get();
                                            Intrinsics.checkNotNullExpressionValue(preferences, "get(...)");
                                            SharedPreferences.Editor edit = ((SharedPreferences) preferences).edit();
                                            edit.putString("last_cancelled_copied_url", clipboardUrl);
                                            edit.putString("last_cancelled_copied_url_prompt", clipboardUrl);
                                            edit.apply();
                                        }
                                    } else {
                                        fragment.showAdThenOpen(clipboardUrl);
                                    }
                                }
                            }
                        }
                    }
                }
                lazyinject.LazyProvider pelteToProvider = fragment.pelteTo;
                if (pelteToProvider == null) {
                    // Reaching this point with pelteTo unset throws.
                    Intrinsics.throwUninitializedPropertyAccessException("pelteTo");
                    throw null;
                }
                com.pelteto.lib.IapManager pelteTo = (com.pelteto.lib.IapManager) pelteToProvider.get();
                RewardAdVisibilityUpdater updater = new RewardAdVisibilityUpdater(fragment);
                // Until pelteTo.k is set the updater is queued, and not added again if an equal
                // one is already pending. After that it runs immediately.
                if (!pelteTo.isConnected) {
                    ConcurrentLinkedQueue pendingActions = pelteTo.pendingCallbacks;
                    if (!pendingActions.contains(updater)) {
                        pendingActions.add(updater);
                    }
                } else {
                    updater.invoke();
                }
                // Runs on every kind 24 pass, whatever happened with the clipboard; the reload
                // below runs only when no image viewer is set.
                fragment.checkFreeSpace();
                if (fragment.imageViewer == null) {
                    fragment.getViewModel().reload();
                    return;
                }
                return;
            }
            case 25:
                DownloadListViewModel.runReloadDownloads((DownloadListViewModel) obj);
                return;
            case 26: {
                // Kind 26 tears down the holder's player. When active, visibility 1792 is set on
                // both the player view and the thumbnail. The listener is detached before
                // release() and player is cleared last, so it stays set if either call throws; any
                // throwable is caught and run() returns normally.
                PlayerViewHolder holder = (PlayerViewHolder) obj;
                boolean fullscreen = PlayerViewHolder.muted;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                try {
                    if (holder.active) {
                        View systemUiView = holder.playerView;
                        Intrinsics.checkNotNullParameter(systemUiView, "view");
                        systemUiView.setSystemUiVisibility(1792);
                        View contentView = holder.thumbnail;
                        Intrinsics.checkNotNullParameter(contentView, "view");
                        contentView.setSystemUiVisibility(1792);
                    }
                    PlaybackController playerHost = holder.player;
                    if (playerHost != null) {
                        playerHost.removePlayerViewSwitcher(holder.playerListener);
                    }
                    PlaybackController playbackController = holder.player;
                    if (playbackController != null) {
                        playbackController.release();
                    }
                    holder.player = null;
                    return;
                } catch (Throwable th) {
                    em.a_2.a.getClass();
                    com.google.gson.a_2.l();
                    return;
                }
            }
            case 27: {
                MoreTabFragment fragment = (MoreTabFragment) obj;
                int noId = MoreTabFragment.NO_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadMenuItems();
                return;
            }
            case 28:
                WebViewScrapper.a((WebView) obj);
                return;
            // Kind 3 and any unlisted value, negatives included, land here, so their target must
            // be an l7.k_2. getClass() throws NullPointerException on a null target before the
            // r0.c_2 task is built and passed to G() on owner.d.
            default: {
                l7.k_2 owner = (l7.k_2) obj;
                owner.getClass();
                r0.c_2 task = new r0.c_2(owner, 10);
                ((m7.k_2) owner.d).G(task);
                return;
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; T is inferred as
        // RuntimeException at the call site, and the return type only lets callers write throw
        // sneakyThrow(e), which never returns.
        throw (T) thrown;
    }
}
