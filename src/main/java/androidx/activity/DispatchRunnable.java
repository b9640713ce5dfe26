package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.CoroutineWorker;

import app.util.NightMode;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;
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
import com.pelteto.lib.IapManager;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import bindings.BindingAdapters;
import app.util4.AppHelper;
import lazyinject.LazyProvider;
import pager.AutoScrollHelper;
import app.player.PlayerViewHolder;

// Runs one of several small tasks on its target, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). A kind with no case here (see the default branch) throws.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void applyNightMode() {
        BaseActivity activity = (BaseActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A finishing activity is left untouched, and its stored theme and locale are not updated.
        if (activity.isFinishing()) {
            return;
        }
        int nightMode = NightMode.mode(activity);
        if (activity.themeResId != nightMode) {
            // Makes the mode the process default (every live AppCompat delegate re-applies it),
            // then gives it to this activity, which is recreated in it.
            AppCompatDelegate.setDefaultNightMode(nightMode);
            activity.getDelegate().setLocalNightMode(nightMode);
            activity.getDelegate().applyDayNight();
            activity.recreate();
        }
        // Stored even when unchanged, so the next run compares against the latest mode.
        activity.themeResId = nightMode;
        String locale = dc1.q(activity);
        // The locale is checked independently of the theme, so a locale change alone also
        // recreates the activity.
        if (!Intrinsics.areEqual(activity.appLabel, locale)) {
            activity.recreate();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                // The activity's pending fully-drawn report, run once.
                ((ReportFullyDrawnAction) obj).invoke();
                return;
            case 2:
                // The back dispatcher's fallback when no callback took the press.
                ((ComponentActivity) obj).onBackPressed();
                return;
            case 4: {
                Activity activity = (Activity) obj;
                // A finishing activity is never recreated on any API level.
                if (!activity.isFinishing()) {
                    ActivityCompat.recreate(activity);
                }
                return;
            }
            case 5: {
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 9: {
                // A cancelled worker future cancels the worker's job.
                CoroutineWorker worker = (CoroutineWorker) obj;
                if (worker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    worker.getJob$work_runtime_ktx_release().cancel((CancellationException) null);
                }
                return;
            }
            case 11: {
                Job job = (Job) obj;
                Intrinsics.checkNotNullParameter(job, "$job");
                job.cancel((CancellationException) null);
                return;
            }
            case 12: {
                InputStream stream = (InputStream) obj;
                Utils.closeQuietly(stream);
                return;
            }
            case 13: {
                // Re-applies the drawable's progress to its composition.
                LottieDrawable drawable = (LottieDrawable) obj;
                drawable.setProgress(drawable.getProgress());
                return;
            }
            case 19: {
                AutoScrollHelper scroller = (AutoScrollHelper) obj;
                Intrinsics.checkNotNullParameter(scroller, "this$0");
                ViewPager viewPager = scroller.viewPager;
                if (viewPager != null) {
                    int currentItem = viewPager.getCurrentItem();
                    PagerAdapter adapter = viewPager.getAdapter();
                    // Advances one page and wraps to the first page after the last. With 3 pages
                    // the order is 0, 1, 2, 0. A null adapter counts as 0 pages, so the pager
                    // always goes to 0.
                    if (currentItem < (adapter != null ? adapter.getCount() : 0) - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        return;
                    } else {
                        viewPager.setCurrentItem(0);
                        return;
                    }
                }
                return;
            }
            case 20: {
                PositionTimer timer = (PositionTimer) obj;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                PlayerHost playerHost = timer.playerHost;
                if (playerHost != null) {
                    // The host must be a PlaybackController, or the cast throws. Iterating a
                    // ConcurrentLinkedQueue never throws if callbacks are added or removed during
                    // the loop.
                    for (MediaPlayerCallback mediaPlayerCallback : (ConcurrentLinkedQueue<MediaPlayerCallback>) timer.callbacks) {
                        PlaybackController playbackController = (PlaybackController) playerHost;
                        Player positionPlayer = playbackController.currentPlayer;
                        // Position and duration are read anew for each callback. A missing player
                        // reports 0 for both.
                        long currentPosition = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;
                        Player durationPlayer = playbackController.currentPlayer;
                        mediaPlayerCallback.onPositionChanged(currentPosition, durationPlayer != null ? durationPlayer.getDuration() : 0L);
                    }
                    return;
                }
                return;
            }
            case 21: {
                BottomDialogExitConfirmation dialog = (BottomDialogExitConfirmation) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The current background is cleared before the rounded inset drawable is applied.
                dialog.setBackground(null);
                dialog.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                return;
            }
            case 22: {
                SheetView sheetView = (SheetView) obj;
                Intrinsics.checkNotNullParameter(sheetView, "this$0");
                View contentView = sheetView.contentView;
                // The content view may be null; then neither step happens.
                if (contentView != null) {
                    contentView.setBackground(null);
                }
                View roundedView = sheetView.contentView;
                if (roundedView != null) {
                    roundedView.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                    return;
                }
                return;
            }
            case 23:
                applyNightMode();
                return;
            case 24: {
                DownloadListFragment fragment = (DownloadListFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's state is checked before any view or preference access, and again
                // before opening, since the toast path and the reads in between may run while the
                // state changes.
                if (!fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null && !fragment.isStateSaved()) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Auto-fetch defaults to true when the preference was never set.
                        boolean autoFetchCopiedUrl = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getBoolean(fragment.getString(R.string.pref_key_download_auto_fetch_url_copied), true);
                        String clipboardUrl = AppHelper.getClipboardUrl(context);
                        if (clipboardUrl != null) {
                            ((EditText) fragment.getBinding().etInput).setText(clipboardUrl);
                            if (autoFetchCopiedUrl && !fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null && !fragment.isStateSaved()) {
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    boolean wasCancelled = Intrinsics.areEqual(((SharedPreferences) fragment.getPreferences2().get()).getString("last_cancelled_copied_url", null), clipboardUrl);
                                    boolean alreadyListed;
                                    if (!wasCancelled) {
                                        int size = fragment.getViewModel().getOriginalList().size();
                                        boolean found = false;
                                        // The scan does not stop at the first match. Any list
                                        // entry with the same URL counts.
                                        for (int i = 0; i < size; i++) {
                                            if (Intrinsics.areEqual(((DownloadItem) fragment.getViewModel().getOriginalList().get(i)).update.getUrl(), clipboardUrl)) {
                                                found = true;
                                            }
                                        }
                                        alreadyListed = found;
                                    } else {
                                        alreadyListed = false;
                                    }
                                    // A URL that is already listed or was cancelled is not opened.
                                    // At most one toast is shown per URL, tracked by the prompt
                                    // key.
                                    if (alreadyListed || wasCancelled) {
                                        if (!Intrinsics.areEqual(((SharedPreferences) fragment.getPreferences2().get()).getString("last_cancelled_copied_url_prompt", ""), clipboardUrl)) {
                                            BindingAdapters.showToast(R.string.message_copied_url_detected, 1, activity);
                                            Object preferences = fragment.getPreferences2().get();
                                            Intrinsics.checkNotNullExpressionValue(preferences, "get(...)");
                                            SharedPreferences.Editor edit = ((SharedPreferences) preferences).edit();
                                            // Both keys are set to this URL, so the same clipboard
                                            // content neither opens nor prompts again.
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
                LazyProvider pelteToProvider = fragment.pelteTo;
                if (pelteToProvider == null) {
                    // Reaching this point with pelteTo unset throws.
                    Intrinsics.throwUninitializedPropertyAccessException("pelteTo");
                    throw null;
                }
                IapManager pelteTo = (IapManager) pelteToProvider.get();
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
                fragment.checkFreeSpace();
                // The list is reloaded only when no image viewer is set.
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
                PlayerViewHolder holder = (PlayerViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                try {
                    if (holder.restoreSystemUi) {
                        View systemUiView = holder.systemUiView;
                        Intrinsics.checkNotNullParameter(systemUiView, "view");
                        // 1792 is 0x700: SYSTEM_UI_FLAG_LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and
                        // LAYOUT_FULLSCREEN. It is applied to both views.
                        systemUiView.setSystemUiVisibility(1792);
                        View contentView = holder.contentView;
                        Intrinsics.checkNotNullParameter(contentView, "view");
                        contentView.setSystemUiVisibility(1792);
                    }
                    PlaybackController playerHost = holder.playbackController;
                    if (playerHost != null) {
                        // The view switcher is removed before the controller is released.
                        playerHost.removePlayerViewSwitcher(holder.playerViewSwitcher);
                    }
                    PlaybackController playbackController = holder.playbackController;
                    if (playbackController != null) {
                        playbackController.release();
                    }
                    // Cleared so later runs skip both steps. Any throwable in this block is caught
                    // and not rethrown.
                    holder.playbackController = null;
                    return;
                } catch (Throwable th) {
                    logging.AppLogger.instance.getClass();
                    com.google.gson.a_2.l();
                    return;
                }
            }
            case 27: {
                MoreTabFragment fragment = (MoreTabFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadMenuItems();
                return;
            }
            case 28:
                WebViewScrapper.a((WebView) obj);
                return;
            default:
                // Kinds 3, 6 to 8, 10, 14 to 18 and above 28 were tasks of library internals
                // (process lifecycle, Room, WorkManager, Lottie, ad and billing SDKs) that this
                // build runs inside those libraries; nothing here posts them.
                throw new IllegalArgumentException("No task for kind " + this.kind);
        }
    }
}
