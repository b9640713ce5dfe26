package com.code.app.view.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkManager;

import com.code.app.safhelper.StorageOperations;
import com.code.app.view.SAMActivity;
import com.code.app.view.base.BaseActivity;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.main.reward.RewardManager;
import com.code.app.view.more.MoreTabFragment;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.code.domain.logic.model.AppAssets;
import com.pelteto.lib.IapManager;
import com.quatera.lib.AdManager;
import com.quatera.lib.AdSourceLoader;
import com.quatera.lib.DefaultBannerAdDisplayView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import common.NavigationHost;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import lazyinject.LazyProvider;

import ui.ActivityHost;
import ui.ActivityMainBinding;

import viewmodel.ViewModelFactory;

/**
 * The launcher: the downloads list with the drawer menu beside it. BaseActivity.onCreate builds the
 * layout and loads the config; this class sets up the screens once the config is in, and takes
 * links shared to the app (ACTION_SEND text).
 */
public final class MainActivity extends BaseActivity implements NavigationHost, ActivityHost, SAMActivity, storage.StorageOperationsHost {
    public ActivityMainBinding binding;

    // Filled by MainActivitySubcomponent.
    public LazyProvider<ViewModelFactory> viewModelFactories;
    public LazyProvider<AppConfigHolder> utilsProvider;
    public LazyProvider<SharedPreferences> clientProvider;
    public LazyProvider<Object> profileFactory;
    public LazyProvider<WorkManager> workManagerProvider;
    public LazyProvider<IapManager> settingsProvider;
    public LazyProvider<AppAssets> appAssetsProvider;
    public LazyProvider<AdManager> adManagerProvider;
    public LazyProvider<RewardManager> delegateFactory;

    // The names the screens read; each resolves the injected provider above when asked.
    public final LazyProvider<AppConfigHolder> appConfigManager = () -> utilsProvider.get();
    public final LazyProvider<AdManager> adManager = () -> adManagerProvider.get();
    public final LazyProvider<SharedPreferences> preferences = () -> clientProvider.get();
    public final LazyProvider<IapManager> pelteTo = () -> settingsProvider.get();
    public final LazyProvider<AppAssets> assets = () -> appAssetsProvider.get();
    public final LazyProvider<Object> iabProductsProvider = () -> profileFactory.get();

    public DefaultBannerAdDisplayView bannerAdView;

    private boolean screensReady;

    {
        // BaseActivity.createViewModel reads vmFactory.
        vmFactory = () -> viewModelFactories.get();
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding current = binding;
        if (current == null) {
            throw new IllegalStateException("binding is read before onCreate set it");
        }
        return current;
    }

    /**
     * Puts the downloads list and the drawer menu in their containers, unless a restored state
     * already holds them.
     */
    public final void prepareStartup() {
        if (screensReady) {
            return;
        }
        screensReady = true;
        bannerAdView = getBinding().bannerAdContainer;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.downloadList) == null) {
            // A start of the main screen, not a recreation: the rating prompt counts it, and the
            // clipboard watcher starts when its setting is on.
            SharedPreferences prefs = preferences.get();
            prefs.edit().putInt("KEY_LAUNCH_COUNT", prefs.getInt("KEY_LAUNCH_COUNT", 0) + 1).apply();
            if (prefs.getBoolean(getString(R.string.pref_key_download_auto_url_copied), true)) {
                startService(new Intent(this, AutoDownloadService.class));
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.downloadList, new DownloadListFragment())
                    .commitNow();
        }
        if (fragmentManager.findFragmentById(R.id.moreMenus) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.moreMenus, new MoreTabFragment())
                    .commitNow();
        }
    }

    /**
     * Runs once the config is known and no forced update stops the app: first-open defaults, then
     * billing, whose completion starts the ad setup.
     */
    public final void continueStartup() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        new FirstOpenAction(this).invoke();
        new SetupBillingRef(this).invoke();
    }

    /** The config came in on the default path: build the screens, then continue as usual. */
    public final void applyConfig() {
        prepareStartup();
        continueStartup();
    }

    /**
     * Keeps, in the config's order and once each, the ad source names that this build's ad manager
     * has a source for.
     */
    public static List<String> filterSources(MainActivity activity, List<String> names) {
        List<String> result = new ArrayList<>();
        if (names == null) {
            return result;
        }
        List<String> known = new ArrayList<>();
        for (Object source : activity.adManagerProvider.get().getSources()) {
            known.add(((AdSourceLoader) source).getSourceName());
        }
        for (String name : names) {
            if (name == null) {
                continue;
            }
            String trimmed = name.trim();
            if (!trimmed.isEmpty() && known.contains(trimmed) && !result.contains(trimmed)) {
                result.add(trimmed);
            }
        }
        return result;
    }

    /**
     * A dialog that cannot be dismissed: its one button opens the update link of the config (or
     * the store page of this app) and closes the app.
     */
    public static void showForceUpdateDialog(Activity activity) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_force_update)
                .setMessage(R.string.msg_force_update)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_update, (dialog, which) -> {
                    AppConfig config = AppConfigHolder.defaultConfig;
                    String link = !TextUtils.isEmpty(config.getUpdateUrl()) ? config.getUpdateUrl()
                            : !TextUtils.isEmpty(config.getAppStoreUrl()) ? config.getAppStoreUrl()
                            : "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, link, Toast.LENGTH_LONG).show();
                    }
                    activity.finish();
                })
                .show();
    }

    @Override
    public final void closeNavigationDrawer() {
        DrawerLayout drawer = getBinding().drawerLayout;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /** The redeem screen opens over the main screen, so the drawer gets out of its way. */
    public final void onRedeemAdsRemoval() {
        closeNavigationDrawer();
    }

    /**
     * The list Toolbar's navigation button: on the bare list it opens the drawer with the More
     * menu; otherwise it goes back to the list.
     */
    @Override
    public final void showMainScreen() {
        DrawerLayout drawer = getBinding().drawerLayout;
        if (!drawer.isDrawerOpen(GravityCompat.START) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            drawer.openDrawer(GravityCompat.START);
            return;
        }
        returnToList();
    }

    /** Back to the downloads list: the drawer closes and every screen stacked over it is popped. */
    public final void returnToList() {
        closeNavigationDrawer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Takes a link shared to the app (ACTION_SEND with text) to the download dialog of the
     * downloads list. Returns false when the intent holds no link or the list is not ready.
     */
    public final boolean handleIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction())) {
            return false;
        }
        String type = intent.getType();
        if (type != null && !type.startsWith("text/")) {
            return false;
        }
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        // The whole link as shared, up to the next white space (the match drops a trailing "/" when words follow).
        String link = matcher.find() ? text.toString().substring(matcher.start()).split("\\s", 2)[0] : text.toString().trim();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.downloadList);
        if (!(fragment instanceof DownloadListFragment)) {
            return false;
        }
        returnToList();
        // The list's own entry to the download dialog (a fresh add-link controller each time).
        ((DownloadListFragment) fragment).showAdThenOpen(link);
        // The link is taken; a later recreation must not offer it again.
        setIntent(new Intent(this, MainActivity.class));
        return true;
    }

    /** A share that held no usable link is told so; any other intent needs nothing. */
    public final void onIntentNotHandled() {
        Intent intent = getIntent();
        if (intent != null && Intent.ACTION_SEND.equals(intent.getAction())) {
            Toast.makeText(this, R.string.msg_no_link_shared, Toast.LENGTH_SHORT).show();
            setIntent(new Intent(this, MainActivity.class));
        }
    }


    /** The storage-access helper whose folder pick returns to this activity; set by the helper. */
    public StorageOperations storageAccess;

    @Override
    public void attachStorageAccess(StorageOperations storageAccess) {
        this.storageAccess = storageAccess;
    }

    /** attachStorageAccess under the name the downloads list and its SAF helper call. */
    @Override
    public void setStorageOperations(StorageOperations storageAccess) {
        attachStorageAccess(storageAccess);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        StorageOperations helper = storageAccess;
        // The helper takes the results of the requests it started; anything else goes on.
        if (helper != null && helper.handleActivityResult(this, requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!handleIntent(intent)) {
            onIntentNotHandled();
        }
    }
}
