/*
 * Drives the downloads screen. createView inflates and binds the layout, and initViewModel wires
 * the toolbar, buttons, gift box and target-site row and builds a DownloadListAdapter backed by
 * DownloadListViewModel. Downloader updates arrive through updateDownload, which patches a visible
 * row in place, rebinds it, or adds a newly queued download at the top of the view model's
 * original list, then refreshes the summary line. Tapping a row opens images and videos in a
 * full-screen viewer, plays audio through a shared player with notification and media session, or
 * hands other files to an external app. Multi-selection runs batch actions through an action mode
 * and bottom sheets. Both binding and the injected providers must be set before their getters run,
 * because those getters throw on null.
 */
package com.code.app.view.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import actions.FileActions;
import storage.StorageOperationsHost;
import ads.AppOpenAdController;
import appcore.AppUtils;
import collect.Lists;
import command.DownloadAction;
import commands.SummaryCommand;
import kotlin.Lazy;
import kotlin.LazyKt;
import common.ValuePair;
import compat.ColorCompat;
import compat.FileUris;
import app.di.AppComponent;
import contracts.ResultContract;
import ext.Extensions;
import gallery.ImageViewerHolder;
import app.util4.AppHelper;
import holder.ActivityHolder;
import lazyinject.LazyProvider;
import layout.EmptyListBinding;
import listeners.MediaOverlayListener;
import app.player.MediaItem;
import app.player.MediaType;
import app.player.PlaybackListeners;
import playback.NotificationController;
import playlist.PlaylistItem;
import rx.BufferDefaults;
import rx.WorkScheduler;
import rxcheck.Validation;
import rxdispose.Disposal;
import rxmain.MainThread;
import rxpool.SchedulerPool;
import session.QueueNavigator;
import session.SessionConnector;
import support.Preconditions;
import support.SiteMatcher;
import theme.ThemedContextWrapper;
import toast.Toasts;
import ui.FragmentDownloadsBinding;
import ui.InputDialogs;
import utils.Equality;
import viewer.ImageViewerConfig;
import widget.Delays;
import widget.MediaItemOverlayBinding;

import com.quatera.lib.AdManager;
import com.quatera.lib.view.AdViewState;
import com.airbnb.lottie.LottieAnimationView;
import app.media.DownloadUtils;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.mediaplayer.AudioQueueNavigator;
import com.code.app.mediaplayer.CustomActionProvider;
import com.code.app.mediaplayer.DescriptionAdapter;
import com.code.app.mediaplayer.MediaPlayer;
import com.code.app.mediaplayer.MediaPlayerImpl;
import com.code.app.mediaplayer.MediaPlayers;
import com.code.app.mediaplayer.NotificationListener;
import com.code.app.mediaplayer.PlayerNotificationController;
import com.code.app.safhelper.DelegatingClickListener;
import com.code.app.safhelper.SafHelperProvider;
import com.code.app.safhelper.StorageAccessProxy;
import com.code.app.safhelper.StorageOperations;
import com.code.app.sheetview.SheetView;
import com.code.app.utils.FileUtils;
import com.code.app.utils.GenericFileProvider;
import com.code.app.view.base.BaseFragment;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.main.report.ErrorReportKt;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DownloadListFragment extends BaseFragment {

    public static final int INITIAL_POSITION;
    /** INITIAL_POSITION under the list observer's name. */
    public static final int DEFAULT_STATE = 0;

    static {
        INITIAL_POSITION = 0;
    }

    /**
     * Built by ViewModelInitializer, which receives this fragment, on the first getViewModel call;
     * later calls return that same instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * Set only in createView. getBinding throws while it is null, so every method that touches
     * views must run after createView.
     */
    public FragmentDownloadsBinding binding;

    /**
     * Player pages of the media viewer: paused in onHide, resumed in onShow and released in
     * onDestroy.
     */
    public final PlaybackListeners playerView = new PlaybackListeners();
    /**
     * Read by toggleSelection to retitle with the selection count; while it is null the title
     * update is skipped.
     */
    public ActionMode actionMode;

    /**
     * Holds boxed adapter positions, not download ids: toggleSelection adds and removes positions,
     * and mapPositionsToIds converts them to ids.
     */
    public final ArrayList selectedIds = new ArrayList<>();
    /** The same list under the adapter's name. */
    public final ArrayList selectedPositions = selectedIds;
    /**
     * Created in initViewModel. The methods that read it return early or do nothing while it is
     * null.
     */
    public DownloadListAdapter adapter;
    /**
     * The viewer last built by showImageViewer; each call replaces it and onDestroy drops it.
     */
    public ImageViewerHolder imageViewer;

    /**
     * Holds the name that openFileByName could not look up because the adapter had no rows.
     */
    public String pendingFileName;
    /**
     * Disposable returned by startStatusPolling; onDestroy disposes it so the polling stream stops
     * with the fragment.
     */
    public io.reactivex.rxjava3.internal.observers.c_2 statusSubscription;
    /**
     * At most one controller is held: showAdThenOpen releases the previous one before storing a
     * new one, and onDestroy releases the last one.
     */
    public DownloadController adLoader;

    /**
     * Injected providers. The getters for adManagerProvider, preferencesProvider and
     * rewardAdManagerProvider throw through Preconditions.throwUninitialized when the field is
     * null, and checkFreeSpace does the same for errorReportProvider. storageProvider and
     * downloaderProvider fall back to other sources instead (see getNavigator and pelteTo).
     */
    public LazyProvider storageProvider;
    public LazyProvider preferencesProvider;
    public LazyProvider downloaderProvider;
    public LazyProvider adManagerProvider;
    public LazyProvider rewardAdManagerProvider;
    public LazyProvider errorReportProvider;
    /**
     * The billing manager (com.pelteto.lib.IapManager) DispatchRunnable kind 24 waits on before the
     * reward views update. The injector puts that provider in downloaderProvider.
     */
    public LazyProvider pelteTo = () -> {
        LazyProvider provider = downloaderProvider;
        if (provider != null) return provider.get();
        // requireActivity runs when get() is called, not when the field is built, so this fallback
        // throws if the fragment is detached at that moment.
        return AppUtils.getAppComponent(requireActivity()).settingsProvider.get();
    };

    /**
     * Listener objects are built once with this fragment; startSelectionMode passes this callback
     * to startActionMode each time.
     */
    public final SelectionActionModeCallback actionModeCallback = new SelectionActionModeCallback(this);

    public final DownloadSummaryObserver itemClickListener = new DownloadSummaryObserver(this);

    public final DownloadSelectionListener selectionListener = new DownloadSelectionListener(this);

    public final DownloadRefreshListener refreshListener = new DownloadRefreshListener(this);

    @Override
    public final void onDestroy() {
        // Teardown releases the ad controller, stops the status stream, releases the player pages
        // and drops the image viewer before super.onDestroy. Each field is nulled after release,
        // so a later call finds nothing to release.
        DownloadController adLoader = this.adLoader;
        if(adLoader != null) adLoader.release();
        this.adLoader = null;

        io.reactivex.rxjava3.internal.observers.c_2 subscription = this.statusSubscription;
        if(subscription != null) Disposal.dispose(subscription);
        statusSubscription = null;

        getViewModel().getDownloader();

        playerView.release();

        // Errors while closing the viewer are caught so the remaining teardown and super.onDestroy
        // still run.
        try {
            ImageViewerHolder sv = imageViewer;
            if(sv != null) ((com.stfalcon.imageviewer.viewer.dialog.d_2) sv.dialog).c.d();
        }
        catch(Throwable ignored) {
            com.google.gson.a_2.l();
        }
        imageViewer = null;

        super.onDestroy();
    }

    @Override
    public final void onHide() {
        playerView.onPause();
    }

    @Override
    public final void onShow() {
        playerView.onResume();
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initListeners() {}

    /**
     * Needs binding from createView. Builds the adapter from the list, refresh control and empty
     * view, then wires the toolbar, floating button, header texts, gift box and target-site row,
     * and schedules StartupTask.
     */
    @Override
    public final void initViewModel() {
        RecyclerView listView = (RecyclerView) getBinding().listView;
        DownloadListViewModel model = getViewModel();
        RefreshLayout refreshControl = (RefreshLayout) getBinding().refreshControl;
        EmptyMessageView emptyView = (EmptyMessageView) ((EmptyListBinding) getBinding().incEmptyList).messageView;
        ActivityHolder activityHolder = new ActivityHolder(getActivity());
        adapter = new DownloadListAdapter(this, listView, model, refreshControl, emptyView, activityHolder);

        ((Toolbar) getBinding().toolbar).setNavigationOnClickListener(new DownloadListClickListener(this, 9));
        ((Toolbar) getBinding().toolbar).setOnMenuItemClickListener(new DownloadListCallbacks(this));

        Menu menu = ((Toolbar) getBinding().toolbar).getMenu();
        if(menu != null) {
            MenuItem openTargetApp = menu.findItem(R.id.action_open_target_app);
            if(openTargetApp != null) {
                // The open-target-app item is hidden only when the list from split has more than one
                // entry.
                if(kotlin.text.StringsKt.split("reddit.com", new String[] {","}, false, 0).size() > 1) {
                    openTargetApp.setVisible(false);
                }
            }
        }

        // The debug view menu item is hidden every time this runs.
        menu = ((Toolbar) getBinding().toolbar).getMenu();
        if(menu != null) {
            MenuItem debugView = menu.findItem(R.id.action_debug_view);
            if(debugView != null) debugView.setVisible(false);
        }

        // When isRedditKc is false, the floating button gets a listener but stays hidden. When it
        // is true, the button is shown with the target-app icon and a listener built with other
        // arguments.
        if(!AppHelper.isRedditKc()) {
            ((FloatingActionButton) getBinding().fab).setOnClickListener(new DownloadListClickListener(this, 1));
            ((FloatingActionButton) getBinding().fab).setVisibility(View.GONE);
        } else {
            ((FloatingActionButton) getBinding().fab).setVisibility(View.VISIBLE);
            ((FloatingActionButton) getBinding().fab).setImageResource(R.drawable.ic_target_app);
            ((FloatingActionButton) getBinding().fab).setOnClickListener(new DownloadListClickListener(this, 2));
        }

        EmptyMessageView emptyMessageView = (EmptyMessageView) ((EmptyListBinding) getBinding().incEmptyList).messageView;
        emptyMessageView.setMessage(getString(R.string.message_empty_download_list));

        ((RefreshLayout) getBinding().refreshControl).setRefreshing(true);

        ((TextView) getBinding().tvUsage).setOnClickListener(new DownloadListClickListener(this, 3));
        ((TextView) getBinding().tvUsageClick).setOnClickListener(new DownloadListClickListener(this, 4));
        ((Button) getBinding().btnDownload).setOnClickListener(new DownloadListClickListener(this, 5));

        // Computed once and applied to both the gift box and its label so they share visibility;
        // showGiftBox re-checks the same rule later.
        boolean showGiftBox = isGiftAdAvailable();

        LottieAnimationView lottieGiftBox = (LottieAnimationView) getBinding().lottieGiftBox;
        lottieGiftBox.setVisibility(showGiftBox ? View.VISIBLE : View.GONE);
        // Lottie's repeat count, like ValueAnimator's, counts the extra plays after the first, so
        // each playAnimation runs the animation four times.
        lottieGiftBox.setRepeatCount(3);
        lottieGiftBox.setOnClickListener(new DownloadListClickListener(this, 6));

        View tvAd = (TextView) getBinding().tvAd;
        tvAd.setVisibility(showGiftBox ? View.VISIBLE : View.GONE);

        // The entry count picks the layout. More than two entries hide the target row. Fewer than
        // two hide it and show the usage view unless isRedditKc. Exactly two add one shortcut
        // button per entry. This literal has no comma, so splitting it gives one entry and the
        // second branch applies.
        List targetSites = kotlin.text.StringsKt.split("reddit.com", new String[] {","}, false, 0);
        if(targetSites.size() > 2) {
            ((LinearLayout) getBinding().targetAppsView).setVisibility(View.GONE);
        } else if(targetSites.size() < 2) {
            ((LinearLayout) getBinding().targetAppsView).setVisibility(View.GONE);
            ((LinearLayout) getBinding().usageView).setVisibility(AppHelper.isRedditKc() ? View.GONE : View.VISIBLE);
        } else {
            ((LinearLayout) getBinding().targetAppsView).setVisibility(View.VISIBLE);
            ((LinearLayout) getBinding().usageView).setVisibility(View.GONE);

            Context context = requireContext();
            String services = context.getString(R.string.include_services);

            TypedValue outValue = new TypedValue();
            // Resolved once before the loop; every button reuses the same borderless ripple
            // resource id.
            requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            for(String target : (List<String>) targetSites) {
                ImageButton imageButton = new ImageButton(context);
                ((LinearLayout) getBinding().targetAppsView).addView(imageButton);
                imageButton.setBackgroundResource(outValue.resourceId);
                // The site checks run in this order and the first match wins; an entry that
                // matches none gets the generic target-app icon.
                imageButton.setImageResource(
                        SiteMatcher.isInstagram(target, services) ? R.drawable.ic_app_instagram :
                        SiteMatcher.isPinterest(target, services) ? R.drawable.ic_app_pinterest :
                        SiteMatcher.isFacebook(target, services) ? R.drawable.ic_app_facebook :
                        SiteMatcher.isTiktok(target, services) ? R.drawable.ic_app_tiktok :
                        SiteMatcher.isTwitter(target, services) ? R.drawable.ic_twitter :
                        SiteMatcher.isTwitch(target, services) ? R.drawable.ic_twitch_tv :
                        R.drawable.ic_target_app
                );

                // Each button is a 40 dp square with a 10 dp start margin, converted to pixels by
                // AppUtils.dpToPx.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(40), AppUtils.dpToPx(40));
                params.setMarginStart(AppUtils.dpToPx(10));
                imageButton.setLayoutParams(params);

                imageButton.setOnClickListener(new DelegatingClickListener(this, target, 3));
            }
        }

        // StartupTask runs 100 ms after the rest of initViewModel, not inside it.
        Delays.runDelayed(100L, new StartupTask(this));

        getBinding();
        // The free-space and location texts each get a listener built with the same arguments, so
        // tapping either does the same thing.
        Iterator textViews = Lists.listOf(new TextView[] {(TextView) getBinding().tvFreeSpace, (TextView) getBinding().tvLocation}).iterator();
        while(textViews.hasNext()) {
            ((TextView) textViews.next()).setOnClickListener(new DownloadListClickListener(this, 7));
        }

        ((TextView) getBinding().tvLowSpace).setOnClickListener(new DownloadListClickListener(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering in onCreate meets the AndroidX rule that activity-result launchers are
        // registered while the fragment is being created; registering after that throws.
        registerForActivityResult(new ResultContract(0), new DownloadListCallbacks(this));
    }

    @Override
    public final void onPause() {
        super.onPause();

        ((RefreshLayout) getBinding().refreshControl).requestFocus();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume posts its own DispatchRunnable of kind 24 to run 900 ms later on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(this, 24), 900L);
    }

    /**
     * Returns the provider itself, not the AdManager; callers call get() on it.
     */
    public final LazyProvider<AdManager> getAdManager() {
        LazyProvider<AdManager> provider = adManagerProvider;
        if(provider == null) {
            // Either throwUninitialized throws or the throw null that follows does, so these
            // getters only ever return a non-null provider.
            Preconditions.throwUninitialized("adManager");
            throw null;
        }
        return provider;
    }

    public final LazyProvider<SharedPreferences> getPreferences2() {
        LazyProvider<SharedPreferences> provider = preferencesProvider;
        if(provider == null) {
            Preconditions.throwUninitialized("preferences");
            throw null;
        }
        return provider;
    }

    public final LazyProvider<com.code.app.view.main.reward.RewardManager> getRewardAdManager() {
        LazyProvider<com.code.app.view.main.reward.RewardManager> provider = rewardAdManagerProvider;
        if(provider == null) {
            Preconditions.throwUninitialized("rewardAdManager");
            throw null;
        }
        return provider;
    }

    public final DownloadListViewModel getViewModel() {
        return (DownloadListViewModel) viewModel.getValue();
    }

    public final FragmentDownloadsBinding getBinding() {
        FragmentDownloadsBinding binding = this.binding;
        if(binding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    /**
     * True only when isRedditKc is false, the rewarded ad slot reports available, rwdBis is
     * non-empty and the config lists at least one rewarded source. isRedditKc is checked first, so
     * the ad manager is never touched when it is true.
     */
    public final boolean isGiftAdAvailable() {
        boolean redditKc = AppHelper.isRedditKc();
        boolean available = false;
        if(!redditKc && ((ads.RewardedAdSlot) ((AdManager) getAdManager().get()).getRewardedAd().get()).isAvailable()) {
            String rwdBis = AppConfigHolder.defaultConfig.getRwdBis();
            if(rwdBis != null && rwdBis.length() != 0
                    && !AppConfigHolder.defaultConfig.getRewardedAdSources().isEmpty()) {
                available = true;
            }
        }
        return available;
    }

    /**
     * Unlike initViewModel, this only ever shows the gift box and label, never hides them, and it
     * also starts the animation.
     */
    public final void showGiftBox() {
        if(!isGiftAdAvailable()) return;

        View lottieGiftBox = (LottieAnimationView) getBinding().lottieGiftBox;
        lottieGiftBox.setVisibility(View.VISIBLE);

        View tvAd = (TextView) getBinding().tvAd;
        tvAd.setVisibility(View.VISIBLE);

        LottieAnimationView giftBox = (LottieAnimationView) getBinding().lottieGiftBox;
        giftBox.playAnimation();
    }

    /**
     * Resolves the tapped row and routes by media kind: images and videos open the full-screen
     * viewer, audio goes to the shared player, and anything else opens in an external app. A
     * missing adapter, row or file stops early; the missing-file case also posts a message through
     * isFileAvailable.
     */
    public final void onItemClick(int position, View view) {
        DownloadListAdapter adapter = this.adapter;
        if(adapter == null) return;
        DownloadItem item = (DownloadItem) adapter.getItem(position);
        if(item == null) return;

        if(!isFileAvailable(item)) return;

        String path = item.update.getDownloadFile();
        // The type comes from both the content URI and the path, through the same call
        // showImageViewer uses to pick its items, so any row routed there is one the viewer
        // includes.
        MediaType mediaType = AppHelper.buildMediaInfo(item.update.getDownloadFileUri(), path).type;

        if(mediaType == MediaType.VIDEO || mediaType == MediaType.IMAGE) {
            showImageViewer(position, view);
            return;
        }

        if(item.update.isAudio()) {
            DownloadUpdate update = item.update;
            Context context = getContext();
            if(context == null) return;

            MediaPlayer player;
            // The player comes from MediaPlayers.instance for this context. Its fields are then
            // set through MediaPlayerImpl, so the cast must hold for whatever that returns.
            MediaPlayer mediaPlayer = player = (MediaPlayer) MediaPlayers.instance.get(context);
            MediaPlayerImpl impl = (MediaPlayerImpl) player;
            impl.largeIconRes = 2131231304;
            impl.smallIconRes = R.drawable.ic_stat_onesignal_default;
            MediaPlayers.notificationIcon = R.drawable.ic_stat_onesignal_default;
            impl.setShowNotification(true);
            String channelId = context.getString(R.string.notification_channel_id_player);

            NotificationController controller = impl.notificationController;
            // The notification controller doubles as a first-use flag. When it is null, the
            // notification and media session are built. Otherwise the existing controller and
            // session connector are only pointed at the current player.
            if(controller == null) {
                // First playback: build the notification and the media session
                DescriptionAdapter descriptionAdapter = impl.descriptionAdapter = new DescriptionAdapter(impl);
                NotificationListener notificationListener = new NotificationListener(impl);
                androidx.work.d0_2 actionSource = new androidx.work.d0_2();
                CustomActionProvider actionProvider = new CustomActionProvider(actionSource);
                Context playerContext = impl.context;
                int smallIcon = impl.smallIconRes;
                impl.notificationController = new NotificationController(playerContext, channelId, 1876, descriptionAdapter,
                        notificationListener, actionProvider, smallIcon,
                        R.drawable.exo_notification_play, R.drawable.exo_notification_pause,
                        R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind,
                        R.drawable.exo_notification_fastforward, R.drawable.exo_notification_previous,
                        R.drawable.exo_notification_next);
                Context playerContext2 = impl.context;
                DescriptionAdapter descriptionAdapter2 = impl.descriptionAdapter;
                int smallIcon2 = impl.smallIconRes;
                // The controller stored on impl at the end of this block is this
                // PlayerNotificationController; the one built just above is overwritten.
                NotificationController notificationController = new PlayerNotificationController(channelId, notificationListener,
                        actionProvider, impl, playerContext2, descriptionAdapter2, smallIcon2);
                int smallIcon3 = impl.smallIconRes;
                int currentIcon = notificationController.smallIcon;
                Handler handler = notificationController.handler;
                // Every setting change follows one pattern: store the new value, and only while
                // the controller is active send message 0 unless one is already queued. Several
                // changes in a row therefore leave at most one pending refresh.
                if(currentIcon != smallIcon3) {
                    notificationController.smallIcon = smallIcon3;
                    if(notificationController.active && !handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                notificationController.setPlayer(impl.player);
                if(!notificationController.showActions) {
                    notificationController.showActions = true;
                    if(notificationController.active && !handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                if(notificationController.compactView) {
                    notificationController.compactView = false;
                    if(notificationController.active && !handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                impl.notificationController = notificationController;

                Context playerContext3 = impl.context;
                // The session is made active and its token handed to the current controller; a
                // changed token triggers the same coalesced refresh.
                MediaSessionCompat mediaSession = new MediaSessionCompat(playerContext3,
                        "audio_player_media_session", null, null);
                mediaSession.setActive(true);
                NotificationController current = impl.notificationController;
                if(current != null) {
                    MediaSessionCompat.Token token = mediaSession.getSessionToken();
                    if(!Equality.areEqual(current.sessionToken, token)) {
                        current.sessionToken = token;
                        if(current.active) {
                            Handler currentHandler = current.handler;
                            if(!currentHandler.hasMessages(0)) {
                                currentHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
                impl.mediaSession = mediaSession;
                Object defaults = SessionConnector.defaults;
                MediaSessionCompat session = impl.mediaSession;
                SessionConnector connector = new SessionConnector(session);
                AudioQueueNavigator navigator = new AudioQueueNavigator(impl, session);
                QueueNavigator previousNavigator = connector.queueNavigator;
                // Swapping navigators removes the old one from commandReceivers and adds the new
                // one only if it is absent, so the list never holds a navigator twice or keeps the
                // replaced one.
                if(previousNavigator != navigator) {
                    ArrayList receivers = connector.commandReceivers;
                    if(previousNavigator != null) {
                        receivers.remove(previousNavigator);
                    }
                    connector.queueNavigator = navigator;
                    if(!receivers.contains(navigator)) {
                        receivers.add(navigator);
                    }
                }
                connector.setPlayer(impl.player);
                impl.sessionConnector = connector;
            } else {
                controller.setPlayer(impl.player);
                SessionConnector connector = impl.sessionConnector;
                if(connector != null) {
                    connector.setPlayer(impl.player);
                }
            }
            // Runs after the controller and session are attached to impl.player and before the
            // item list is handed over.
            impl.initPlayback();

            PlaylistItem[] items = new PlaylistItem[1];
            int id = update.getId();
            String title = update.getTitle();
            // The title falls back from the update's title to its group title to the file name
            // without extension. Example: a file /music/song.mp3 with neither title gives song.
            if(title == null) {
                title = update.getDownloadGroupTitle();
                if(title == null) {
                    String filePath = update.getDownloadFile();
                    title = kotlin.io.FilesKt.getNameWithoutExtension(new File(filePath));
                }
            }
            Uri uri = update.getDownloadFileUri();
            // Prefers the stored content URI and otherwise parses the file path as a URI. The
            // artwork likewise falls back from the thumbnail to the file path.
            Uri mediaUri = uri == null ? Uri.parse(update.getDownloadFile()) : uri;
            String thumbnail = update.getDownloadThumb();
            String artwork = thumbnail == null ? update.getDownloadFile() : thumbnail;
            items[0] = new PlaylistItem(id, title, mediaUri, "audio/*", artwork, 16352);
            com.bumptech.glide.d_2.P(mediaPlayer, Lists.listOf(items), true, 6);
            return;
        }

        // Other files go to FileActions.openFile as the content URI string when one exists, else
        // as the raw path.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            int providerMarker = GenericFileProvider.PROVIDER_MARKER;
            Uri uri = item.update.getDownloadFileUri();
            String target;
            if(uri == null || (target = uri.toString()) == null) {
                target = item.update.getDownloadFile();
            }
            FileActions.openFile(activity, target);
        }
    }

    /**
     * With rows, the first row whose file name equals filename is opened, and a miss does nothing.
     * With an empty adapter the name is kept in pendingFileName. With no adapter nothing happens.
     * Example: clip.mp4 matches a row whose file is /dl/clip.mp4, since only the name part is
     * compared.
     */
    public final void openFileByName(String filename) {
        DownloadListAdapter adapter = this.adapter;
        if(adapter != null) {
            int vc = adapter.getItemCount();
            if(vc > 0) {
                int len = adapter.getItemCount();

                for(int i = 0; i < len; ++i) {
                    DownloadItem item = (DownloadItem) adapter.getItem(i);
                    DownloadUpdate update;
                    String name;
                    if(item != null && (update = item.update) != null) name = new File(update.getDownloadFile()).getName();
                    else name = null;
                    // Objects.equals accepts null on both sides, so rows without an update yield
                    // null and match only a null filename.
                    if(Objects.equals(name, filename)) {
                        // A null view opens the viewer without a transition view.
                        onItemClick(i, null);
                        return;
                    }
                }
                return;
            }
            pendingFileName = filename;
        }
    }

    /**
     * Builds the viewer's list from every row whose file exists and is an image or video, in
     * adapter order, and maps the tapped adapter position to its index in that filtered list.
     */
    public final void showImageViewer(int position, View view) {
        ArrayList images = new ArrayList<>();

        int initialPosition = 0;

        DownloadListAdapter adapter = this.adapter;
        if(adapter != null) {
            int len = adapter.getItemCount();

            for(int i = 0; i < len; ++i) {
                DownloadItem item = (DownloadItem) adapter.getItem(i);
                if(item != null && item.update.isDownloadFileExist()) {
                    String path = item.update.getDownloadFile();
                    MediaItem mediaInfo = AppHelper.buildMediaInfo(item.update.getDownloadFileUri(), path);
                    MediaType mediaType = mediaInfo.type;
                    if(mediaType == MediaType.IMAGE || mediaType == MediaType.VIDEO) {
                        images.add(mediaInfo);
                        // Example: rows [audio, image, video] with position 2 give images [image,
                        // video] and initialPosition 1. If the tapped row is not in the list, the
                        // viewer starts at 0.
                        if(i == position) initialPosition = images.size() - 1;
                    }
                }
            }
        }

        // Returning here keeps the viewer from being built with an empty list.
        if(images.isEmpty()) return;

        DownloadListCallbacks imageLoader = new DownloadListCallbacks(this);
        DownloadListCallbacks overlayBinder = new DownloadListCallbacks(this);

        // The overlay's children are looked up one by one and id names the lookup in progress, so
        // a missing child makes the NullPointerException below name that exact view.
        View overlay = getLayoutInflater().inflate(R.layout.layout_media_item_overlay, null, false);
        int id = R.id.ibClose;
        ImageButton ibClose = (ImageButton) Extensions.findChildViewById(R.id.ibClose, overlay);
        if(ibClose != null) {
            id = R.id.ibShare;
            ImageButton ibShare = (ImageButton) Extensions.findChildViewById(R.id.ibShare, overlay);
            if(ibShare != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) Extensions.findChildViewById(R.id.tvTitle, overlay);
                if(tvTitle != null) {
                    MediaItemOverlayBinding overlayBinding = new MediaItemOverlayBinding((ConstraintLayout) overlay, ibClose, ibShare, tvTitle);
                    ((ImageButton) overlayBinding.ibShare).setOnClickListener(new DelegatingClickListener(this, images, 2));
                    ((ImageButton) overlayBinding.ibClose).setOnClickListener(new DownloadListClickListener(this, 0));
                    ((TextView) overlayBinding.tvTitle).setText(((MediaItem) images.get(initialPosition)).title);

                    // The viewer uses a full-screen alert theme wrapped around the fragment's
                    // context.
                    ThemedContextWrapper context = new ThemedContextWrapper(getContext(), R.style.AppTheme_Alert_FullScreen);
                    // The same images list backs the viewer, the share button's listener, the
                    // overlay title and the page-change listener.
                    ImageViewerConfig builder = new ImageViewerConfig(images, imageLoader, overlayBinder);
                    builder.overlayView = (ConstraintLayout) overlayBinding.root;
                    builder.startPosition = initialPosition;
                    builder.hideStatusBar = true;
                    builder.imageChangeListener = new MediaOverlayListener(images, overlayBinding, this, 1);
                    builder.dismissListener = new DownloadListCallbacks(this);

                    // With a row view, its ivThumb image becomes the transition view; a null view
                    // or a row without ivThumb leaves the transition view unset.
                    if(view != null) {
                        ImageView cover = (ImageView) view.findViewById(R.id.ivThumb);
                        if(cover != null) builder.transitionView = cover;
                    }

                    // Errors while replacing or showing the viewer are caught. If the constructor
                    // throws, imageViewer keeps its previous value.
                    try {
                        ImageViewerHolder previous = imageViewer;
                        if(previous != null) ((com.stfalcon.imageviewer.viewer.dialog.d_2) previous.dialog).c.d();
                        ImageViewerHolder viewer = new ImageViewerHolder(context, builder);
                        if(!((ImageViewerConfig) viewer.config).images.isEmpty()) {
                            com.stfalcon.imageviewer.viewer.dialog.d_2 dialog = (com.stfalcon.imageviewer.viewer.dialog.d_2) viewer.dialog;
                            dialog.d = true;
                            dialog.b.show();
                        }
                        else {
                            String tag = ((Context) viewer.context).getString(R.string.library_name);
                            Log.w(tag, "Images list cannot be empty! Viewer ignored.");
                        }
                        imageViewer = viewer;
                    }
                    catch(Throwable ignored) {
                        com.google.gson.a_2.l();
                    }
                    return;
                }
            }
        }
        String resourceName = overlay.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs an attached activity. Switches app-open ads off, then shows a non-cancelable sheet
     * with a title, two step messages, an image and a single OK action with no callback.
     */
    public final void showUsageGuide() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            ((AdManager) getAdManager().get()).setAppOpenEnabled(false);

            int sheetMarker = SheetView.SHEET_MARKER;
            SheetView sheetView = AppHelper.inflateSheetView(activity);
            SheetView.setTitle(sheetView, R.string.title_how_to_use, false, 30);
            sheetView.cancelable = false;
            SheetView.addMessage(sheetView, R.string.message_how_to_use_step_1, false, null, null, null, null, 2046);
            SheetView.addMessage(sheetView, R.string.message_how_to_use_step_2, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.usage_step_1);

            String okLabel = activity.getString(R.string.btn_ok);
            SheetView.addActions(sheetView, new ValuePair(okLabel, null));
        }
    }

    /**
     * Closes any open media viewer and releases the previous controller before asking the app
     * component for a new one. If there is no component, adLoader becomes null and no dialog
     * appears. The path goes both to the dialog and to its callback.
     */
    public final void showAdThenOpen(String path) {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            ImageViewerHolder sv = imageViewer;
            if(sv != null) ((com.stfalcon.imageviewer.viewer.dialog.d_2) sv.dialog).c.d();

            DownloadController prevLoader = this.adLoader;
            if(prevLoader != null) prevLoader.release();

            AppComponent appComponent = AppUtils.getAppComponent(activity);
            DownloadController newLoader = appComponent != null ? appComponent.createDownloadComponent() : null;
            this.adLoader = newLoader;

            if(newLoader != null) newLoader.showDownloadDialog(activity, path, new DownloadDialogCallback(this, path));
        }
    }

    /**
     * A non-empty repostSite with repostSitePrefer goes straight to the browser. Otherwise the
     * comma-separated package list, or a built-in default package, is tried in order and the first
     * package with a launch intent wins.
     */
    public final void openRepostApp(ContentSelector selector) {
        Context context = getActivity();
        if(context != null) {
            String repostSite = selector.getRepostSite();
            if(repostSite != null && repostSite.length() != 0 && selector.getRepostSitePrefer()) {
                String site = selector.getRepostSite();

                openInBrowser(site);
                return;
            }

            String appList = selector.getRepostAppPkg();
            if(appList == null) appList = "com.reddit.frontpage";

            Context activity = context;
            // Example: with a list of a,b where only b is installed, a gives no launch intent, b
            // gives one, and the loop stops there.
            Object packages = kotlin.text.StringsKt.split(appList, new String[] {","}, false, 0);

            Intent intent = null;

            for(Object target1 : (List) packages) {
                String target = (String) target1;
                intent = activity.getPackageManager().getLaunchIntentForPackage(target);
                if(intent != null) break;
            }

            // The lite list is tried only when no main package launched, and it is skipped when
            // that list is null or empty.
            if(intent == null) {
                String pkgLite = selector.getRepostAppPkgLite();
                if(pkgLite != null && pkgLite.length() != 0) {
                    String appListLite = selector.getRepostAppPkgLite();
                    if(appListLite == null) appListLite = "";

                    Object packagesLite = kotlin.text.StringsKt.split(appListLite, new String[] {","}, false, 0);

                    for(Object target1Lite : (List) packagesLite) {
                        String targetLite = (String) target1Lite;
                        intent = activity.getPackageManager().getLaunchIntentForPackage(targetLite);
                        if(intent != null) break;
                    }
                }
            }

            if(intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                try {
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    com.google.gson.a_2.l();

                    String site1 = selector.getRepostSite();
                    if(site1 == null || site1.length() == 0) {
                        String name = selector.getRepostAppName();

                        Object[] args = new Object[1];
                        String arg0 = name != null ? name : "";
                        args[0] = arg0;

                        String msg = activity.getString(R.string.error_repost, args);
                        Toasts.showText(activity, msg);
                    } else {
                        String site = selector.getRepostSite();

                        openInBrowser(site);
                    }
                }
            } else {
                String site1 = selector.getRepostSite();
                if(site1 == null || site1.length() == 0) {
                    String name = selector.getRepostAppName();

                    Object[] args = new Object[1];
                    String arg0 = name != null ? name : "";
                    args[0] = arg0;

                    String msg = activity.getString(R.string.error_repost, args);
                    Toasts.showText(activity, msg);
                } else {
                    String site = selector.getRepostSite();

                    openInBrowser(site);
                }
            }
        }
    }

    /**
     * makeMainSelectorActivity with CATEGORY_APP_BROWSER lets the system pick a browser app for
     * the URI. Errors are caught and passed on, and a detached fragment starts nothing.
     */
    public final void openInBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);

            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Context context = getActivity();
            if(context != null) context.startActivity(intent);
        } catch (Throwable err) {
            com.google.gson.a_2.j(new Object[] {err});
        }
    }

    /**
     * Needs an attached context and hands its application context to StatusPollFunction. The
     * stream is built from 1 and 1 with TimeUnit.SECONDS on the computation scheduler, mapped by
     * StatusPollFunction, passed the io scheduler and then the main-thread scheduler with the
     * default buffer size, and consumed by StatusPollConsumer. The result is kept in
     * statusSubscription.
     */
    public final void startStatusPolling() {
        Context appContext;
        Context context = getContext();
        if(context != null) appContext = context.getApplicationContext();
        else appContext = null;

        if(appContext == null) return;

        TimeUnit unit = TimeUnit.SECONDS;
        WorkScheduler computation = SchedulerPool.computation;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");

        // Ticks every second
        io.reactivex.rxjava3.internal.operators.observable.q_2 pollingObservable =
                new io.reactivex.rxjava3.internal.operators.observable.q_2(Math.max(0L, 1L), Math.max(0L, 1L), unit, computation);

        StatusPollFunction mapper = new StatusPollFunction(this, appContext, 0);
        io.reactivex.rxjava3.internal.operators.observable.t_2 mapped =
                new io.reactivex.rxjava3.internal.operators.observable.t_2(pollingObservable, mapper, 0);

        WorkScheduler ioScheduler = SchedulerPool.io;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        io.reactivex.rxjava3.internal.operators.observable.t_2 subscribedOn =
                new io.reactivex.rxjava3.internal.operators.observable.t_2(mapped, ioScheduler, 1);

        WorkScheduler mainThread = MainThread.scheduler();
        int bufferSize = BufferDefaults.bufferSize;
        Validation.requirePositive(bufferSize, "bufferSize");

        statusSubscription =
                new io.reactivex.rxjava3.internal.operators.observable.v_2(subscribedOn, mainThread, bufferSize)
                        .e(new StatusPollConsumer(this));

        // DownloadUtils is asked to schedule downloads with the downloader's context as soon as
        // the stream is subscribed.
        DownloadUtils.scheduleDownload(((com.code.app.downloader.DownloadController) getViewModel().getDownloader()).context);
    }

    /**
     * An empty id list only shows a toast. A missing activity shows nothing, and a null titleRes
     * (showActionSheet's pause, resume and retry) runs the action with no sheet.
     */
    public final void showSelectionSheet(ArrayList ids, Integer titleRes, Integer labelRes, Integer iconRes, DownloadAction action) {
        if(ids.isEmpty()) {
            FragmentActivity activity = getActivity();
            if(activity != null) Toasts.showResource(R.string.message_empty_selection, 0, activity);
            return;
        }

        FragmentActivity context = getActivity();
        if(context == null) return;
        if(titleRes == null) {
            new ExecuteCommandAction(this, action.getCommand()).invoke(null);
            return;
        }

        int sheetMarker = SheetView.SHEET_MARKER;
        // The sheet holds the title, one button bound to a SelectionActionCallback for the action,
        // and trailing space.
        SheetView sheet = AppHelper.inflateSheetView(context);
        SheetView.setTitle(sheet, titleRes, false, 30);

        SheetView.addButton(sheet, labelRes, iconRes, false, null, new SelectionActionCallback(this, action), 508);

        sheet.addSpace(16.0f);
        sheet.show(null);
    }

    /**
     * Re-applies the filters to the list, then re-tints both toolbar icons from the view model's
     * current filter and sort state.
     */
    public final void refreshFilters() {
        getViewModel().filterDownloads();
        updateFilterIconTint();
        updateSortIconTint();
    }

    public final void updateFilterIconTint() {
        Context context = getContext();
        if(context == null) return;

        // Yellow marks an active filter: a status other than UNKNOWN, or a file type other than
        // -1. Example: status UNKNOWN with file type -1 gives the accent colour; any set status
        // gives yellow whatever the type.
        int resId;
        if(getViewModel().getFilterByStatus() == DownloadStatus.UNKNOWN) {
            resId = getViewModel().getFilterByFileType();
            resId = resId == -1 ? R.color.colorToolbarAccent : R.color.colorYellow;
        }
        else resId = R.color.colorYellow;

        int color = ColorCompat.getColor(context, resId);

        Menu menu = ((Toolbar) getBinding().toolbar).getMenu();
        MenuItem filter = menu != null ? menu.findItem(R.id.action_filter) : null;

        Drawable icon = filter != null ? filter.getIcon() : null;
        // SRC_ATOP paints the colour over the icon's opaque pixels only, keeping its shape.
        if(icon != null) icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public final void updateSortIconTint() {
        Context context = getContext();
        if(context == null) return;

        int resId;
        // Accent whenever the sort is by MODIFIED or the order is DESC; yellow only when both
        // differ from those. Example: MODIFIED with any order stays accent.
        if((getViewModel().getSortBy() == SortField.MODIFIED) || (getViewModel().getOrderBy() == SortDirection.DESC)) {
            resId = R.color.colorToolbarAccent;
        }
        else resId = R.color.colorYellow;

        int color = ColorCompat.getColor(context, resId);

        Menu menu = ((Toolbar) getBinding().toolbar).getMenu();
        MenuItem sort = menu != null ? menu.findItem(R.id.action_sort) : null;

        Drawable icon = sort != null ? sort.getIcon() : null;
        if(icon != null) icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * position is autoboxed for contains, and remove receives an Integer so it removes that value;
     * ArrayList.remove(int) would remove by index instead. Each toggle retitles the action mode
     * with the new count.
     */
    public final void toggleSelection(int position) {
        ArrayList selectedIds = this.selectedIds;
        if(selectedIds.contains(position)) selectedIds.remove(Integer.valueOf(position));
        else selectedIds.add(Integer.valueOf(position));

        ActionMode actionMode = this.actionMode;
        if(actionMode != null) {
            actionMode.setTitle(getString(R.string.title_action_mode_selection, Integer.valueOf(selectedIds.size())));
        }
        DownloadListAdapter adapter = this.adapter;
        if(adapter != null) adapter.e(position);
    }

    /**
     * Starts the action mode on the activity with actionModeCallback and clears the adapter's ad
     * visibility flag for the selection.
     */
    public final void startSelectionMode() {
        Activity activity = getActivity();
        if(activity != null) activity.startActionMode(actionModeCallback);

        DownloadListAdapter adapter = this.adapter;
        AdViewState adHelper = adapter != null ? adapter.adViewState : null;
        if(adHelper != null) adHelper.visible = false;
        if(adapter != null) adapter.d();
    }

    /**
     * Registers a storage helper on the activity, which must implement StorageOperationsHost or
     * the cast throws. With write access the rename dialog opens at once. Otherwise skipNextShow
     * is set on the app-open ad controller and access is requested, with FileAccessCallback
     * holding the helper, activity, path and item.
     */
    public final void ensureFileAccess(DownloadItem item) {
        FragmentActivity activity = getActivity();
        if(activity == null) return;

        StorageOperations helper = SafHelperProvider.instance.getHelper(activity);

        ((StorageOperationsHost) activity).setStorageOperations(helper);

        String filePath = item.update.getDownloadFile();

        StorageAccessProxy proxy = (StorageAccessProxy) helper;
        if(proxy.hasWriteAccess(activity, filePath)) {
            showRenameDialog(item);
        } else {
            ((AppOpenAdController) ((AdManager) getAdManager().get()).getOpenApp().get()).skipNextShow = true;
            proxy.requestAccess(activity, filePath, null, null, new FileAccessCallback(helper, activity, filePath, this, item));
        }
    }

    /**
     * The input dialog starts with the full file name, and the callback also gets the extension,
     * the original name and the File. Example: /dl/clip.mp4 gives clip.mp4 and mp4; a name without
     * a dot gives an empty extension.
     */
    public final void showRenameDialog(DownloadItem item) {
        String path = item.update.getDownloadFile();

        File renameFile = new File(path);
        String originalName = renameFile.getName();
        String extension = kotlin.io.FilesKt.getExtension(renameFile);

        InputDialogs.showInputDialog(getContext(), R.string.dialog_title_rename_file, R.string.dialog_message_rename_file,
                R.string.dialog_hint_rename_file, 1, originalName,
                new RenameFileCallback(extension, originalName, renameFile, this, item));
    }

    /**
     * The content selector is found from the original URL, or from the item URL when that is null.
     * Its repost intent and app name default to empty strings.
     */
    public final void shareFile(DownloadItem item) {
        if(!isFileAvailable(item)) return;

        FragmentActivity activity = getActivity();
        if(activity == null) return;

        AppConfig config = AppConfigHolder.defaultConfig;
        String site = item.update.getDownloadOriginalUrl();
        ContentSelector selector = SiteMatcher.findSelector(activity, config, site == null ? item.update.getUrl() : site);

        String intent = "";
        if(selector != null) {
            String value = selector.getRepostIntent();
            if(value != null) intent = value;
        }

        String appName = "";
        if(selector != null) {
            String value = selector.getRepostAppName();
            if(value != null) appName = value;
        }

        StorageOperations helper = SafHelperProvider.instance.getHelper(activity);
        File sourceFile = new File(item.update.getDownloadFile());

        // Files on a storage-access path are shared by document URI; other files get a content URI
        // from FileUris. A null URI from either path ends in the not-found toast.
        Uri contentUri;
        StorageAccessProxy proxy = (StorageAccessProxy) helper;
        if(proxy.isSafPath(activity, sourceFile)) {
            String absolutePath = sourceFile.getAbsolutePath();

            contentUri = proxy.getDocumentUri(activity, absolutePath, true);
        } else {
            int providerMarker = GenericFileProvider.PROVIDER_MARKER;
            contentUri = FileUris.getUriForFile(activity, sourceFile);
        }
        String mimeType = item.update.getDownloadMimeType();
        // Without a stored MIME type, one is looked up from the extension, so mp4 maps to
        // video/mp4 in MimeTypeMap. An unknown extension leaves it null.
        if(mimeType == null) mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(sourceFile));

        if(contentUri == null) {
            Toasts.showResource(R.string.error_file_not_found, 0, activity);
            return;
        }

        try {
            // A non-empty repost intent builds a targeted repost intent. An empty one shares with
            // ACTION_SEND, aimed at the selector's package when there is one. If starting fails,
            // share runs again with the repost intent string as the action.
            boolean hasIntent = intent.length() > 0;

            if(hasIntent) {
                int providerMarker = GenericFileProvider.PROVIDER_MARKER;
                activity.startActivity(FileActions.buildRepostIntent(activity, contentUri, intent, mimeType));
            } else {
                int providerMarker = GenericFileProvider.PROVIDER_MARKER;
                String uriString = contentUri.toString();

                String targetApp = selector != null ? selector.getRepostAppPkg() : null;
                FileActions.share(activity, uriString, "android.intent.action.SEND", targetApp, mimeType,
                        activity.getString(R.string.error_repost, appName));
            }
        } catch (Throwable err) {
            int providerMarker = GenericFileProvider.PROVIDER_MARKER;
            String uriString2 = contentUri.toString();

            FileActions.share(activity, uriString2, intent, selector != null ? selector.getRepostAppPkg() : null, mimeType,
                    activity.getString(R.string.error_repost, appName));
        }
    }

    /**
     * True only when the file exists and its path is non-empty. Otherwise the not-found message is
     * posted to the view model's message holder and callers stop on false.
     */
    public final boolean isFileAvailable(DownloadItem item) {
        boolean exists = item.update.isDownloadFileExist();

        if(exists && item.update.getDownloadFile().length() != 0) return true;

        getViewModel().getMessage().j(getString(R.string.error_file_not_found_message));
        return false;
    }

    /**
     * Skipped when state is already saved, the fragment is being removed or is detached, or there
     * is no adapter.
     */
    public final void updateSummary() {
        if(!isStateSaved() && !isRemoving() && !isDetached()) {
            DownloadListAdapter adapter = this.adapter;
            if(adapter != null) {
                ((TextView) getBinding().tvSummary).setText(getString(R.string.message_download_summary,
                        Integer.valueOf(getViewModel().getSummary().getTotalCount()),
                        Integer.valueOf(getViewModel().getSummary().getCompletedCount()),
                        Integer.valueOf(getViewModel().getSummary().getActiveCount()),
                        Integer.valueOf(getViewModel().getSummary().getFailedCount()),
                        Integer.valueOf(getViewModel().getSummary().getPendingCount()),
                        FileUtils.formatSizeSummary(getViewModel().getSummary().getDownloadedSize(),
                        getViewModel().getSummary().getTotalSize())));

                // More rows remain only when both the original list and the adapter hold fewer
                // items than the total. Example: total 50 with 20 in each gives moreAvailable
                // true, so loadMoreEnd gets false; an original list of 50 ends loading.
                boolean moreAvailable = getViewModel().getOriginalList().size() < getViewModel().getSummary().getTotalCount()
                        && adapter.getItemCount() < getViewModel().getSummary().getTotalCount();

                getViewModel().getLoadMoreEnd().j(!moreAvailable);
            }
        }
    }

    public final void updateFreeSpaceDisplay(long freeSpace) {
        Context context = getContext();
        if(context == null) return;

        // The threshold is a long preference that defaults to 104857600 bytes, which is 100 × 1024
        // × 1024, or 100 MiB. Example: 50 MiB free is below it, so the text takes the error colour
        // and the low-space warning shows.
        long prefValue = ((SharedPreferences) getPreferences2().get()).getLong(context.getString(R.string.pref_key_low_space_warning), 104857600L);

        boolean isLowSpace = freeSpace < prefValue;

        ((TextView) getBinding().tvFreeSpace).setText(getString(R.string.message_free_space_right, FileUtils.formatFileSize(freeSpace)));
        ((TextView) getBinding().tvFreeSpace).setTextColor(ColorCompat.getColor(requireContext(), isLowSpace ? R.color.text_error : R.color.text_valid));

        View tvLowSpace = (TextView) getBinding().tvLowSpace;
        tvLowSpace.setVisibility(isLowSpace ? View.VISIBLE : View.GONE);

        // The location coroutine is launched in the lifecycle scope and waits until the fragment
        // is started; every call launches a new one.
        androidx.lifecycle.LifecycleCoroutineScope scope = Extensions.lifecycleScope(this);

        DownloadLocationCoroutine coroutine = new DownloadLocationCoroutine(this);
        scope.launchWhenStarted(coroutine);
    }

    /**
     * Runs only while attached, not being removed and before state is saved, and only when a
     * download location preference is set.
     */
    public final void checkFreeSpace() {
        if(isRemoving() || isDetached() || getActivity() == null) return;
        if(isStateSaved()) return;

        Context context = getContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        if(appContext == null) return;

        String path = getViewModel().getPreferences().getString(getString(R.string.pref_key_download_location), null);
        if(path == null || path.length() == 0) return;

        try {
            StorageAccessProxy helper = (StorageAccessProxy) SafHelperProvider.instance.getHelper(appContext);
            long freeSpace = helper.getFreeSpace(path);

            updateFreeSpaceDisplay(freeSpace);
            // Zero or negative free space is still displayed, then reported as an IOException
            // naming the path. Failures from the helper are reported with the original error as
            // the cause.
            if(freeSpace <= 0L) {
                LazyProvider provider = errorReportProvider;
                if(provider != null) {
                    ErrorReportKt report = (ErrorReportKt) provider.get();
                    IOException err = new IOException("Cannot get free space " + path);
                    ErrorReportKt.reportException(err);
                } else {
                    Preconditions.throwUninitialized("errorReport");
                    throw null;
                }
            }
        } catch (Throwable err) {
            LazyProvider provider = errorReportProvider;
            if(provider != null) {
                ErrorReportKt report = (ErrorReportKt) provider.get();
                IOException inner = new IOException("Cannot get free space " + path, err);
                ErrorReportKt.reportException(inner);
                com.google.gson.a_2.l();
            } else {
                Preconditions.throwUninitialized("errorReport");
                throw null;
            }
        }
    }

    /**
     * Each required child is found in turn and id holds the one being searched, so a missing child
     * reaches the NullPointerException naming it. All found views go into binding and the root
     * CoordinatorLayout is returned; any method that uses getBinding must run after this.
     */
    @Override
    public final View createView() {
        View surface = getLayoutInflater().inflate(R.layout.fragment_downloads, null, false);

        int id = R.id.appBar;
        AppBarLayout headerStrip = (AppBarLayout) Extensions.findChildViewById(R.id.appBar, surface);
        if(headerStrip != null) {
            id = R.id.btnDownload;
            Button launchCta = (Button) Extensions.findChildViewById(R.id.btnDownload, surface);
            if(launchCta != null) {
                id = R.id.etInput;
                EditText inputField = (EditText) Extensions.findChildViewById(R.id.etInput, surface);
                if(inputField != null) {
                    id = R.id.fab;
                    FloatingActionButton fab = (FloatingActionButton) Extensions.findChildViewById(R.id.fab, surface);
                    if(fab != null) {
                        id = R.id.headerView;
                        ConstraintLayout headerView = (ConstraintLayout) Extensions.findChildViewById(R.id.headerView, surface);
                        if(headerView != null) {
                            id = R.id.inc_empty_list;
                            View emptyList = Extensions.findChildViewById(R.id.inc_empty_list, surface);
                            if(emptyList != null) {
                                EmptyListBinding emptyListBinding = EmptyListBinding.bind(emptyList);
                                id = R.id.inputView;
                                ConstraintLayout inputView = (ConstraintLayout) Extensions.findChildViewById(R.id.inputView, surface);
                                if(inputView != null) {
                                    id = R.id.ivInput;
                                    ImageView badge = (ImageView) Extensions.findChildViewById(R.id.ivInput, surface);
                                    if(badge != null) {
                                        id = R.id.ivLocation;
                                        ImageView locationBtn = (ImageView) Extensions.findChildViewById(R.id.ivLocation, surface);
                                        if(locationBtn != null) {
                                            id = R.id.ivStorage;
                                            ImageView emblem = (ImageView) Extensions.findChildViewById(R.id.ivStorage, surface);
                                            if(emblem != null) {
                                                id = R.id.listView;
                                                RecyclerView list = (RecyclerView) Extensions.findChildViewById(R.id.listView, surface);
                                                if(list != null) {
                                                    id = R.id.lottieGiftBox;
                                                    LottieAnimationView giftBox = (LottieAnimationView) Extensions.findChildViewById(R.id.lottieGiftBox, surface);
                                                    if(giftBox != null) {
                                                        id = R.id.refreshControl;
                                                        RefreshLayout refreshControl = (RefreshLayout) Extensions.findChildViewById(R.id.refreshControl, surface);
                                                        if(refreshControl != null) {
                                                            id = R.id.targetAppsView;
                                                            LinearLayout appsBadges = (LinearLayout) Extensions.findChildViewById(R.id.targetAppsView, surface);
                                                            if(appsBadges != null) {
                                                                id = R.id.toolbar;
                                                                Toolbar appBar = (Toolbar) Extensions.findChildViewById(R.id.toolbar, surface);
                                                                if(appBar != null) {
                                                                    id = R.id.tvAd;
                                                                    TextView giftLabel = (TextView) Extensions.findChildViewById(R.id.tvAd, surface);
                                                                    if(giftLabel != null) {
                                                                        id = R.id.tvFreeSpace;
                                                                        TextView freeSpaceValue = (TextView) Extensions.findChildViewById(R.id.tvFreeSpace, surface);
                                                                        if(freeSpaceValue != null) {
                                                                            id = R.id.tvLocation;
                                                                            TextView locationText = (TextView) Extensions.findChildViewById(R.id.tvLocation, surface);
                                                                            if(locationText != null) {
                                                                                id = R.id.tvLowSpace;
                                                                                TextView lowSpaceWarning = (TextView) Extensions.findChildViewById(R.id.tvLowSpace, surface);
                                                                                if(lowSpaceWarning != null) {
                                                                                    id = R.id.tvQueue;
                                                                                    TextView queueValue = (TextView) Extensions.findChildViewById(R.id.tvQueue, surface);
                                                                                    if(queueValue != null) {
                                                                                        id = R.id.tvSummary;
                                                                                        TextView summaryText = (TextView) Extensions.findChildViewById(R.id.tvSummary, surface);
                                                                                        if(summaryText != null) {
                                                                                            id = R.id.tvUsage;
                                                                                            TextView tipsTitle = (TextView) Extensions.findChildViewById(R.id.tvUsage, surface);
                                                                                            if(tipsTitle != null) {
                                                                                                id = R.id.tvUsageClick;
                                                                                                TextView tipsLabel = (TextView) Extensions.findChildViewById(R.id.tvUsageClick, surface);
                                                                                                if(tipsLabel != null) {
                                                                                                    id = R.id.usageView;
                                                                                                    LinearLayout usageView = (LinearLayout) Extensions.findChildViewById(R.id.usageView, surface);
                                                                                                    if(usageView != null) {
                                                                                                        binding = new FragmentDownloadsBinding((CoordinatorLayout) surface, headerStrip, launchCta, inputField, fab, headerView, emptyListBinding, inputView, badge, locationBtn, emblem, list, giftBox, refreshControl, appsBadges, appBar, giftLabel, freeSpaceValue, locationText, lowSpaceWarning, queueValue, summaryText, tipsTitle, tipsLabel, usageView);
                                                                                                        CoordinatorLayout root = (CoordinatorLayout) getBinding().rootView;
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = surface.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A download whose id is already in the original list is skipped, and an empty collection
     * skips the scan. A new item goes in at index 0 so it comes first, and refreshFilters
     * re-applies the filters so the adapter picks it up.
     */
    public final void addDownloadIfNew(DownloadItem item) {
        Iterable originalList = (Iterable) getViewModel().getOriginalList();
        boolean isNew = true;
        if(!(originalList instanceof Collection) || !((Collection) originalList).isEmpty()) {
            for(Object entry : originalList) {
                if(((DownloadItem) entry).update.getId() == item.update.getId()) {
                    isNew = false;
                    break;
                }
            }
        }
        if(isNew) {
            getViewModel().getOriginalList().add(0, item);
            refreshFilters();
        }
    }

    /**
     * Linear scan over the adapter rows that returns the first row with that download id, or -1.
     * this.adapter is re-read on each pass, so a cleared adapter mid-scan only skips rows.
     */
    public final int findPositionById(int downloadId) {
        DownloadListAdapter adapter = this.adapter;
        if(adapter != null) {
            int count = adapter.getItemCount();
            for(int i = 0; i < count; i++) {
                DownloadListAdapter current = this.adapter;
                DownloadItem item;
                DownloadUpdate update;
                if(current != null && (item = (DownloadItem) current.getItem(i)) != null
                        && (update = item.update) != null && update.getId() == downloadId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Turns adapter positions into download ids in the same order; positions whose row is null are
     * dropped. Example: positions [0, 2] give the ids of rows 0 and 2.
     */
    public static final ArrayList mapPositionsToIds(DownloadListFragment screen, ArrayList positions) {
        ArrayList ids = new ArrayList<>();

        for(Object position : positions) {
            int index = ((Number) position).intValue();
            DownloadListAdapter adapter = screen.adapter;

            if(adapter != null) {
                DownloadItem item = (DownloadItem) adapter.getItem(index);
                if(item != null) ids.add(Integer.valueOf(item.update.getId()));
            }
        }

        return ids;
    }

    /**
     * A known row is either patched in place or rebound. An unknown update with status QUEUED is
     * added as a new row and a SummaryCommand is sent to the downloader. Any other unknown update
     * is ignored. The summary line is refreshed in every case.
     */
    public static final void updateDownload(DownloadListFragment screen, DownloadUpdate update) {
        DownloadListAdapter adapter = screen.adapter;
        int vc = adapter != null ? adapter.getItemCount() : 0;

        int position = screen.findPositionById(update.getId());
        // The position must be a valid index. vc is 0 without an adapter, so no row is touched and
        // only the QUEUED path remains.
        if(position >= 0 && position < vc) {
            DownloadListAdapter adapter2 = screen.adapter;
            if(adapter2 != null) {
                DownloadItem item = (DownloadItem) adapter2.getItem(position);
                if(item != null) {
                    int minor = 0;

                    // Minor means title, download URL, file, file existence, error and status all
                    // match the old update, so only fields such as progress, speed and ETA can
                    // differ.
                    if(Objects.equals(item.update.getTitle(), update.getTitle())) {
                        if(Objects.equals(item.update.getDownloadUrl(), update.getDownloadUrl())) {
                            if(Objects.equals(item.update.getDownloadFile(), update.getDownloadFile())) {
                                if(item.update.isDownloadFileExist() == update.isDownloadFileExist()) {
                                    if(Objects.equals(item.update.getError(), update.getError())) {
                                        if(item.update.getStatus() == update.getStatus()) {
                                            minor = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if(minor != 0) {
                        // Only progress changed: update the visible row in place
                        item.update = update;
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) screen.getBinding().listView).getLayoutManager();

                        DownloadItemView itemView = null;
                        // Only an on-screen row has a view. Off-screen rows just keep the new data
                        // and are drawn from it when bound.
                        View child = layoutManager != null ? layoutManager.findViewByPosition(position) : null;

                        DownloadItemViewContainer container = child instanceof DownloadItemViewContainer ? (DownloadItemViewContainer) child : null;
                        if(container != null) itemView = container.getDownloadItemView();

                        // The setters read the item, which already holds the new update, so it has
                        // to be stored first.
                        if(itemView != null) {
                            itemView.setETA(item);
                            itemView.setSpeed(item);
                            itemView.setProgress(item);
                            itemView.setDownloadState(item);
                        }
                    }
                    else {
                        item.update = update;
                        DownloadListAdapter adapter3 = screen.adapter;
                        if(adapter3 != null) adapter3.e(position);
                    }
                }
            }
        }
        else if(update.getStatus() == DownloadStatus.QUEUED) {
            screen.addDownloadIfNew(FileActions.toDownloadItem(update));

            com.code.app.downloader.DownloadController downloader = screen.getViewModel().getDownloader();
            SummaryCommand command = new SummaryCommand();

            downloader.handleCommand(command);
        }

        screen.updateSummary();
    }

    /**
     * Passing null as titleRes makes showSelectionSheet run the action at once, with no sheet,
     * after its empty-selection check.
     */
    public static void showActionSheet(DownloadListFragment screen, ArrayList positions, DownloadAction action) {
        screen.showSelectionSheet(positions, null, null, null, action);
    }

    /**
     * The media viewer's player pages (the list code's name for playerView).
     */
    public final PlaybackListeners getVisibilityManager() {
        return playerView;
    }

    /**
     * Opens the add-link dialog, with url filled in when given.
     */
    public final void showNewDownloadDialog(String url) {
        showAdThenOpen(url);
    }

    /**
     * Shows freeSpace as the download folder's free space (see updateFreeSpaceDisplay).
     */
    public final void updateFreeSpace(long freeSpace) {
        updateFreeSpaceDisplay(freeSpace);
    }

    /**
     * Applies one downloader update to the list (see the static updateDownload).
     */
    public final void updateDownload(DownloadUpdate update) {
        updateDownload(this, update);
    }

    /**
     * Refreshes the summary line (see updateSummary).
     */
    public final void updateDownloadSummary() {
        updateSummary();
    }

    /**
     * The reward manager's provider (getRewardAdManager under the name the click listener uses).
     */
    public final LazyProvider<com.code.app.view.main.reward.RewardManager> getRewardManager() {
        return getRewardAdManager();
    }

    /** getPreferences2 under the list observer's name. */
    public final LazyProvider<SharedPreferences> getPreferencesProvider() {
        return getPreferences2();
    }

    /** getPreferences2 under the name the add-link callbacks use. */
    public final LazyProvider<SharedPreferences> getPreferences() {
        return getPreferences2();
    }

    /**
     * The screen navigator: shows settings over the main content. Without injection one is made
     * for the attached activity.
     */
    public final LazyProvider<app.ui.list.Navigator> getNavigator() {
        // The injector puts the app's Navigator (DataProviderFactory case 3) in storageProvider.
        LazyProvider provider = storageProvider;
        if (provider != null) return provider;
        // Each get() builds a new Navigator, and requireActivity throws if the fragment is
        // detached at that time.
        return () -> new app.ui.list.Navigator(requireActivity());
    }
}
