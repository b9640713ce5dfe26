/*
 * Drives the More tab. createView inflates the layout and keeps the found views in binding,
 * setupUi creates the view model and list adapter and hooks the toolbar menu, and onLoadData
 * defers a refresh until the billing connection is up. loadMenuItems rebuilds the row list held by
 * menuManager from the remote AppConfig and the ad settings, then posts it to the view model, so
 * setupUi and injection must run first. purchase resolves a product id and starts a subscription
 * or one-time billing flow through IapManager. The sheet methods open the subscription, update and
 * delayed page flows, and the subscription sheet leads back into purchase.
 */
package com.code.app.view.more;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import billing.ProductIds;
import checks.Preconditions;
import collections.CollectionHelpers;
import common.NavigationHost;
import compat.ColorResolver;
import app.util4.AppHelper;
import lazyinject.LazyProvider;
import app.media.util.MediaUtils;
import preferences.PreferenceHelper;
import sharing.ShareUtils;
import support.DelayedExecutor;
import app.support.InputSource;
import tasks.BillingErrorRunnable;
import text.ArgChecks;
import threads.MainThread;
import viewmodel.ViewModelFactory;
import views.ViewLookup;

import com.quatera.lib.AdConfig;
import com.code.app.sheetview.SheetView;
import com.code.app.view.base.BaseTabFragment;
import com.code.app.view.download.DownloadAdapter;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.listinput.ListInputAdapter;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.App;
import com.code.domain.app.model.AppConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.pelteto.lib.IapManager;
import com.pelteto.lib.Product;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MoreTabFragment extends BaseTabFragment {
	public static final int NO_ID = 0;
	/**
	 * View binding filled by createView: b holds the root, d the RecyclerView and f the Toolbar.
	 * setupUi and onResume read these fields, so createView must run before them.
	 */
	public androidx.fragment.app.g_2 binding;
	public MoreMenuViewModel viewModel;
	public ListInputAdapter listAdapter;
	/**
	 * loadMenuItems clears and refills this source's items list in place, and its context and
	 * adConfig decide the titles and which rows appear.
	 */
	public InputSource menuManager;
	/**
	 * Provider of the IapManager, read through getPelteTo, which fails if injection left it unset.
	 */
	public LazyProvider pelteTo;
	public LazyProvider adsFactory;
	public LazyProvider settingsFactory;

	/**
	 * A non-empty link is opened directly through ShareUtils. Only an empty or null link falls
	 * back to the store listing, and that path needs a non-null activity.
	 */
	public static void openAppStore(FragmentActivity activity, String str) {
		if (!TextUtils.isEmpty(str)) {
			ShareUtils.openLink(activity, str);
			return;
		}
		if (activity == null) {
			return;
		}
		Uri uriParse = Uri.parse("market://details?id=com.videoreddit.redditdownloader.downloadredditvideo");
		Intent intent = new Intent("android.intent.action.VIEW", uriParse);
		intent.addFlags(1476919296);

		// The market scheme needs an installed app that handles it; when none does, the same
		// listing opens through its web address instead.
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException unused) {
			// no store app installed, fall back to the web page
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo")));
		}
	}

	/**
	 * Each lookup stores its id in i10 before the check, so the exception names the first missing
	 * view. For example, with the app bar present but no list view, the message names listView.
	 */
	@Override
	public final View createView() {
		View viewInflate = getLayoutInflater().inflate(R.layout.fragment_tab_more, null, false);
		int i10 = R.id.appBar;
		AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(R.id.appBar, viewInflate);
		if (appBarLayout != null) {
			i10 = R.id.listView;
			RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.listView, viewInflate);
			if (recyclerView != null) {
				i10 = R.id.tabMoreContentOver;
				FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.tabMoreContentOver, viewInflate);
				if (frameLayout != null) {
					i10 = R.id.toolbar;
					Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, viewInflate);
					if (toolbar != null) {
						binding = new androidx.fragment.app.g_2((ConstraintLayout) viewInflate, appBarLayout, recyclerView, frameLayout, toolbar, 3, 0);
						ConstraintLayout root = (ConstraintLayout) binding.b;
						Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
						return root;
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
	}

	@Override
	public final void initViews() { }

	@Override
	public final void onLoadData() {
		// Posts a one-off task to the main thread that runs two seconds after loading starts,
		// whatever the billing state.
		new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(this, 27), 2000L);

		// getPelteTo is called here, so the IapManager provider must already be injected.
		IapManager iapManager = (IapManager) getPelteTo().get();
		RefreshMoreTabLambda refreshMoreTabLambda = new RefreshMoreTabLambda(this);
		// run now if billing is connected, otherwise queue until it is
		if (!iapManager.isConnected) {
			ConcurrentLinkedQueue pendingCallbacks = iapManager.pendingCallbacks;
			// Avoids queuing an equal refresh callback a second time while billing is not yet
			// connected.
			if (!pendingCallbacks.contains(refreshMoreTabLambda)) {
				pendingCallbacks.add(refreshMoreTabLambda);
				return;
			} else {
				return;
			}
		}
		refreshMoreTabLambda.invoke();
	}
	/**
	 * Rebuilds the rows in a fixed order: version, rating, redeem and upgrade when ads are on,
	 * restore, email, privacy, terms, the optional site, Facebook and Twitter links, and last the
	 * apps row. It returns quietly if the activity is gone, but throws if viewModel or menuManager
	 * is unset.
	 */
	public final void loadMenuItems() {
		Activity activity = getActivity();
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			return;
		}
		MoreMenuViewModel moreMenuViewModel = viewModel;
		if (moreMenuViewModel == null) {
			Preconditions.throwUninitializedProperty("viewModel");
			throw null;
		}
		MutableLiveData reset = moreMenuViewModel.getReset();
		InputSource inputSource = menuManager;
		if (inputSource == null) {
			Preconditions.throwUninitializedProperty("menuManager");
			throw null;
		}
		// The list is cleared in place rather than replaced, so anything holding this list sees it
		// empty until the rows are added again.
		ArrayList arrayList = (ArrayList) inputSource.items;
		((ArrayList) arrayList).clear();
		AppConfig appConfig = AppConfigHolder.config;
		// In this mode the version row has no summary and never shows the update detail.
		if (AppHelper.isRedditKc()) {
			String str = ((Context) inputSource.context).getString(R.string.row_version) + " 24.8.27";
			Preconditions.checkNotNullParameter(str, "titleText");
			MoreItem item = new MoreItem(str, R.string.row_version, R.drawable.ic_info_24px, null);
			((ArrayList) arrayList).add(item);
		} else {
			// Outside that mode the title ends with a trailing space, and the row gets its summary
			// from message_click_version_summary.
			String string2 = ArgChecks.concat(((Context) inputSource.context).getString(R.string.row_version), " 24.8.27 ");
			String string = ((Context) inputSource.context).getString(R.string.message_click_version_summary);
			Preconditions.checkNotNullExpressionValue(string, "getString(...)");
			Preconditions.checkNotNullParameter(string2, "titleText");
			MoreItem item = new MoreItem(string2, R.string.row_version, R.drawable.ic_info_24px, string);
			// a newer version is published in the remote config
			if (appConfig.getVersionCode() > 2408270) {
				// The built version code is fixed at 2408270. A remote code of 2409010 sets detail
				// to the update message, a newline and the remote version name; an equal or lower
				// code leaves detail null.
				item.detail = ArgChecks.concatAll(((Context) inputSource.context).getString(R.string.message_update_now), "\n", appConfig.getVersionName());
			}
			((ArrayList) arrayList).add(item);
		}
		// The rating row depends only on the remote flag, not on the ad settings.
		if (appConfig.getShowRating()) {
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_rate, R.drawable.ic_star_24px));
		}
		if (((AdConfig) inputSource.adConfig).isEnabled()) {
			String rwdBis = appConfig.getRwdBis();
			// A null or empty rwdBis counts as empty. The redeem row needs both a non-empty rwdBis
			// and at least one rewarded ad source.
			boolean zIsEmpty = rwdBis == null || rwdBis.length() == 0;
			if (!zIsEmpty && !appConfig.getRewardedAdSources().isEmpty()) {
				((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.action_redeem_ads_removal, R.drawable.ic_redeem_black_24dp));
			}
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_upgrade_pro, R.drawable.ic_baseline_shopping_cart_24));
		}
		((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_restore_purchase, R.drawable.ic_refresh_black_24dp));
		((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_email, R.drawable.ic_email_24px));
		((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.title_privacy, R.drawable.ic_baseline_security_24));
		((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.title_terms, R.drawable.baseline_edit_document_24));
		// Each site or social row appears only when its remote address is non-empty.
		if (!TextUtils.isEmpty(appConfig.getSite())) {
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_site, R.drawable.ic_language));
		}
		if (!TextUtils.isEmpty(appConfig.getFacebookUrl())) {
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_facebook_page, R.drawable.ic_facebook));
		}
		if (!TextUtils.isEmpty(appConfig.getTwitterUrl())) {
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_twitter_address, R.drawable.ic_twitter));
		}
		// With ads enabled, the apps row needs a non-empty app list with at least one app left
		// after filtering. With ads disabled, a plain more-apps row is always added.
		if (((AdConfig) inputSource.adConfig).isEnabled()) {
			if (appConfig.getApps() != null) {
				Collection<App> apps = appConfig.getApps();
				if ((apps != null && !apps.isEmpty() ? 1 : 0) != 0) {
					Iterable<App> iterableApps = appConfig.getApps();
					Preconditions.checkNotNull(iterableApps);
					ArrayList arrayList2 = new ArrayList();
					// skip apps whose exclusion rules match this device
					for (Object obj : iterableApps) {
						// An app with null excludes is always kept; otherwise the device check on
						// its excludes decides whether it stays.
						if (!(((App) obj).getExcludes() != null && com.bumptech.glide.d_2.z((Context) inputSource.context, ((App) obj).getExcludes()))) {
							arrayList2.add(obj);
						}
					}
					if (!arrayList2.isEmpty()) {
						// A non-empty remote list title replaces the default label and is paired
						// with row_apps as the resource id.
						MoreItem itemCreateMoreItem = TextUtils.isEmpty(appConfig.getAppListTitle())
								? MediaUtils.createMoreItem(R.string.row_more_apps, R.drawable.ic_bubble)
								: new MoreItem(appConfig.getAppListTitle(), R.string.row_apps, R.drawable.ic_bubble, null);
						// Only this branch marks the row as APPS; the ads-disabled row keeps
						// whatever kind createMoreItem gives it.
						itemCreateMoreItem.kind = DownloadItem.APPS;
						((ArrayList) arrayList).add(itemCreateMoreItem);
					}
				}
			}
		} else {
			((ArrayList) arrayList).add(MediaUtils.createMoreItem(R.string.row_more_apps, R.drawable.ic_bubble));
		}
		// postValue hands this same list object to the view model and delivers it on the main
		// thread later, so the next rebuild clears the list that observers already hold.
		reset.postValue((ArrayList) arrayList);
	}

	/**
	 * Needs binding from createView and the inherited vmFactory. The view model is scoped to this
	 * fragment, and the toolbar and the list rows each get their own MoreTabMenuListener instance.
	 */
	@Override
	public final void setupUi() {
		Toolbar toolbar = (Toolbar) binding.f;
		toolbar.setOnMenuItemClickListener(new MoreTabMenuListener(this));

		// In this mode the toolbar title is replaced by the app name.
		if (AppHelper.isRedditKc()) {
			Toolbar toolbar2 = (Toolbar) binding.f;
			toolbar2.setTitle(getString(R.string.app_name));
		}

		LazyProvider factoryProvider = this.vmFactory;
		if (factoryProvider == null) {
			Preconditions.throwUninitializedProperty("vmFactory");
			throw null;
		}
		Object obj = factoryProvider.get();
		Preconditions.checkNotNullExpressionValue(obj, "get(...)");
		ViewModelFactory viewModelFactory = (ViewModelFactory) obj;
		ViewModelProvider vmStore = new ViewModelProvider(this, viewModelFactory);

		viewModel = (MoreMenuViewModel) vmStore.get(MoreMenuViewModel.class);
		RecyclerView listView = (RecyclerView) binding.d;
		Preconditions.checkNotNullExpressionValue(listView, "listView");
		ListInputAdapter listInputAdapter = new ListInputAdapter(listView, viewModel, this);
		listAdapter = listInputAdapter;

		listInputAdapter.itemAdapter = new DownloadAdapter(1);
		ListInputAdapter listInputAdapter2 = listAdapter;
		if (listInputAdapter2 == null) {
			Preconditions.throwUninitializedProperty("adapter");
			throw null;
		}
		listInputAdapter2.setEnabledState(false);
		ListInputAdapter listInputAdapter3 = listAdapter;
		if (listInputAdapter3 == null) {
			Preconditions.throwUninitializedProperty("adapter");
			throw null;
		}
		listInputAdapter3.clickListener = new MoreTabMenuListener(this);
	}

	/**
	 * Picks the product id. With ibsub on, a null argument means the monthly subscription; with
	 * ibsub off, the argument is ignored and the remove-ads product is bought. Nothing happens
	 * without an activity, and a billing setup that is unsupported or not ready shows an error
	 * instead of a purchase.
	 */
	public final void purchase(String str) {
		AppConfig appConfig = AppConfigHolder.config;
		// For example, showSubscriptionSheet calls purchase(null) when ibsub is off, and that
		// resolves to the remove-ads id here.
		if (appConfig.getIbsub()) {
			if (str == null) {
				str = ProductIds.monthlySubscriptionId;
			}
		} else {
			str = "com.videoreddit.redditdownloader.downloadredditvideo.remove_ads";
		}
		String productId = str;
		FragmentActivity activity2 = getActivity();
		if (activity2 != null) {
			IapManager iapManager = (IapManager) getPelteTo().get();
			PurchaseResultListener resultListener = new PurchaseResultListener(activity2);
			Preconditions.checkNotNullParameter(productId, "productId");
			// All three conditions must hold: the device check on the context, a present connector
			// and the ready flag. Otherwise an error action is shown on this activity.
			if (!(com.google.gson.internal.e_2.b(iapManager.context) && iapManager.connector != null && iapManager.isBillingReady)) {
				Exception exception = new Exception("Billing is not supported");
				com.bumptech.glide.d_2.a(activity2, null, new PurchaseErrorAction(exception));
			} else {
				// Both listeners are replaced on every call, so results go to the activity of the
				// latest purchase.
				iapManager.purchaseListener = resultListener;
				// The billing error relay (BillingErrorRunnable) tells the screen held here.
				iapManager.progressController = new FragmentHolder(activity2);
				// Fails before any flow starts if the product list provider was never set.
				if (iapManager.productListProvider == null) {
					Preconditions.throwUninitializedProperty("productListProvider");
					throw null;
				}
				// subscription products are bought as "subs", everything else as "inapp"
				if (CollectionHelpers.listOf(new String[]{ProductIds.monthlySubscriptionId, ProductIds.weeklySubscriptionId}).contains(productId)) {
					com.limurse.iap.d_2 connector = iapManager.connector;
					// With no connector, neither branch does anything.
					if (connector != null) {
						com.limurse.iap.i_2 billingService = (com.limurse.iap.i_2) connector.a();
						// A product that the billing service does not report as ready is sent to a
						// main-thread error task instead of starting a flow. The two branches
						// differ only in the -2/-1 log text and the subs/inapp type.
						if (!billingService.e(productId)) {
							billingService.g("buy. Google billing service is not ready yet. (SKU is not ready yet -2)");
							Exception exception = new Exception("Google billing service is not ready yet for this product. Ensure the App version has been published.");
							MainThread.handler().post(new BillingErrorRunnable("subs", billingService, exception, 17));
						} else {
							billingService.f(activity2, productId, "subs", null, null);
						}
					}
				} else {
					com.limurse.iap.d_2 connector = iapManager.connector;
					if (connector != null) {
						com.limurse.iap.i_2 billingService = (com.limurse.iap.i_2) connector.a();
						if (!billingService.e(productId)) {
							billingService.g("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
							Exception exception = new Exception("Google billing service is not ready yet for this product. Ensure the App version has been published.");
							MainThread.handler().post(new BillingErrorRunnable("inapp", billingService, exception, 17));
						} else {
							billingService.f(activity2, productId, "inapp", null, null);
						}
					}
				}
			}
		}
	}

	/**
	 * Matches the theme icon to the night mode settings. It returns early when the toolbar has no
	 * menu, the fragment has no context or the menu lacks the theme item.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (((Toolbar) binding.f).getMenu() == null || getContext() == null) {
			return;
		}
		Context contextRequireContext = requireContext();
		Preconditions.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
		Menu menu = ((Toolbar) binding.f).getMenu();
		if (menu != null) {
			MenuItem menuItemFindItem = menu.findItem(R.id.action_theme);
			if (menuItemFindItem == null) {
				return;
			}
			boolean zH = com.bumptech.glide.e_2.H(contextRequireContext);
			// Reads the time-range flag from the default preferences file; it is false when unset.
			boolean z10 = contextRequireContext.getSharedPreferences(PreferenceHelper.defaultPreferencesName(contextRequireContext), 0).getBoolean(contextRequireContext.getString(R.string.pref_key_theme_night_mode_use_time_range), false);
			boolean zG = com.bumptech.glide.e_2.G(contextRequireContext);
			// Icon and tint follow the same choice. H false gives the sun in yellow. H true with
			// the time range off or G true gives the moon in light blue. H true with the time
			// range on and G false gives the night-time icon in the toolbar accent.
			menuItemFindItem.setIcon(!zH ? R.drawable.ic_day_sun_24px : !z10 || zG ? R.drawable.ic_night_moon_24px : R.drawable.ic_night_time_on_24px);
			Drawable icon2 = menuItemFindItem.getIcon();
			if (icon2 != null) {
				int color = ColorResolver.getColor(contextRequireContext, !zH ? R.color.colorYellow : !z10 || zG ? R.color.colorLightBlue : R.color.colorToolbarAccent);
				// SRC_ATOP tints the opaque parts of the icon with the chosen color.
				icon2.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
			}
		}
	}

	/** The injected navigator provider (settingsFactory), under the name the page lambdas read. */
	public final LazyProvider getNavigator() {
		return settingsFactory;
	}

	/** The injected reward manager provider (adsFactory), under the name the menu listener reads. */
	public final LazyProvider getRewardAdManager() {
		return adsFactory;
	}

	/**
	 * Returns the injected provider, or fails through throwUninitializedProperty when injection
	 * has not happened.
	 */
	public final LazyProvider getPelteTo() {
		LazyProvider provider = pelteTo;
		if (provider != null) {
			return provider;
		}
		Preconditions.throwUninitializedProperty("pelteTo");
		throw null;
	}

	/**
	 * Acts only inside MainActivity. The drawer is closed only when the caller asks for it and the
	 * app is not in the isRedditKc mode, then the page opens after a 300 ms delay. Sheet buttons
	 * pass false, so they leave the drawer alone.
	 */
	public final void showRemoveAdsSheet(boolean z10) {
		FragmentActivity activity = getActivity();
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity == null) {
			return;
		}
		if (z10 && !AppHelper.isRedditKc()) {
			mainActivity.closeNavigationDrawer();
		}
		DelayedExecutor.runDelayed(300L, new OpenPrivacyLambda(this));
	}

	/**
	 * Without ibsub, no sheet is shown and purchase(null) buys the remove-ads product. Otherwise
	 * the sheet shows monthly and weekly buttons priced from the billing products, with fixed
	 * price texts when a product or its price is missing.
	 */
	public final void showSubscriptionSheet() {
		if (!AppConfigHolder.config.getIbsub()) {
			purchase(null);
			return;
		}
		SheetView sheetViewInflateSheetView = null;
		FragmentActivity activity = getActivity();
		NavigationHost navigationHost = activity instanceof NavigationHost ? (NavigationHost) activity : null;
		if (navigationHost != null) {
			((MainActivity) navigationHost).closeNavigationDrawer();
		}
		View viewInflate = getLayoutInflater().inflate(R.layout.layout_subscriptions, null, false);
		Button btnSubscribeMon = (Button) viewInflate.findViewById(R.id.btnSubscribeMon);
		Button btnSubscribeWeek = (Button) viewInflate.findViewById(R.id.btnSubscribeWeek);
		Product productGetProduct = ((IapManager) getPelteTo().get()).getProduct(ProductIds.monthlySubscriptionId);
		String strValueOf;
		if (productGetProduct == null || (strValueOf = productGetProduct.priceText) == null) {
			strValueOf = "$2.99";
		}
		Product productGetProduct2 = ((IapManager) getPelteTo().get()).getProduct(ProductIds.weeklySubscriptionId);
		String strValueOf2;
		if (productGetProduct2 == null || (strValueOf2 = productGetProduct2.priceText) == null) {
			strValueOf2 = "$1.99";
		}
		btnSubscribeMon.setText(getString(R.string.price_monthly, strValueOf));
		btnSubscribeWeek.setText(getString(R.string.price_weekly, strValueOf2));

		SubscriptionSheetSetup sheetSetup = new SubscriptionSheetSetup(viewInflate);
		FragmentActivity activity2 = getActivity();
		// The sheet exists only when there is an activity. The listeners below are attached even
		// when it stays null, and MoreRowClickListener allows for that.
		if (activity2 != null) {
			int i10 = SheetView.DEFAULT_FLAGS;
			sheetViewInflateSheetView = AppHelper.inflateSheetView(activity2);
			sheetSetup.invoke(sheetViewInflateSheetView);
			sheetViewInflateSheetView.show(null);
		}

		((TextView) viewInflate.findViewById(R.id.tvPrivacy)).setOnClickListener(new MoreRowClickListener(sheetViewInflateSheetView, this, 0));
		((TextView) viewInflate.findViewById(R.id.tvTerms)).setOnClickListener(new MoreRowClickListener(sheetViewInflateSheetView, this, 1));
		btnSubscribeMon.setOnClickListener(new MoreRowClickListener(sheetViewInflateSheetView, this, 2));
		btnSubscribeWeek.setOnClickListener(new MoreRowClickListener(sheetViewInflateSheetView, this, 3));
	}

	/**
	 * Same flow as showRemoveAdsSheet, but the delayed step runs OpenTermsLambda.
	 */
	public final void showSettingsSheet(boolean z10) {
		FragmentActivity activity = getActivity();
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity == null) {
			return;
		}
		if (z10 && !AppHelper.isRedditKc()) {
			mainActivity.closeNavigationDrawer();
		}
		DelayedExecutor.runDelayed(300L, new OpenTermsLambda(this));
	}

	/**
	 * Does nothing without an activity or in the isRedditKc mode. A non-empty update URL gives a
	 * sheet with direct download, copy link, store (only when its URL is set) and later. Otherwise
	 * a live-update sheet always offers the store and a copy of a store link.
	 */
	public final void showUpdateSheet() {
		FragmentActivity activity = getActivity();
		if (activity == null || AppHelper.isRedditKc()) {
			return;
		}
		AppConfig appConfig = AppConfigHolder.config;
		if (!TextUtils.isEmpty(appConfig.getUpdateUrl())) {
			int i10 = SheetView.DEFAULT_FLAGS;
			SheetView sheetViewInflateSheetView = AppHelper.inflateSheetView(activity);
			sheetViewInflateSheetView.setMessageResource(R.string.message_app_update_options, false);
			sheetViewInflateSheetView.addButtonResource(R.string.btn_direct_download, R.drawable.ic_download_black_20dp, false, null, null, null, null, null, null, new ShowDownloadSheetAction(activity, this, appConfig));
			sheetViewInflateSheetView.addButtonResource(R.string.btn_copy_download_url, R.drawable.ic_link_black_24dp, false, null, null, null, null, null, null, new CopyUpdateUrlAction(activity, this, appConfig));
			if (!TextUtils.isEmpty(appConfig.getAppStoreUrl())) {
				sheetViewInflateSheetView.addButtonResource(R.string.btn_to_app_store, R.drawable.ic_store_black_24dp, false, null, null, null, null, null, null, new OpenAppStoreLambda(activity, this, appConfig));
			}
			// The later button passes no action.
			sheetViewInflateSheetView.addButtonResource(R.string.btn_later, R.drawable.ic_close_24px, false, null, null, null, null, null, null, null);
			sheetViewInflateSheetView.show(null);
			return;
		}

		int i12 = SheetView.DEFAULT_FLAGS;
		SheetView sheetViewInflateSheetView2 = AppHelper.inflateSheetView(activity);
		sheetViewInflateSheetView2.setMessageResource(R.string.message_app_update_options_live, false);
		// This fixed store listing is used when the remote store URL is empty, so the copy button
		// always has a link; a non-empty remote URL replaces it.
		String appStoreUrl = "https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo";
		if (!TextUtils.isEmpty(appConfig.getAppStoreUrl())) {
			appStoreUrl = appConfig.getAppStoreUrl();
			Preconditions.checkNotNull(appStoreUrl);
			sheetViewInflateSheetView2.addButtonResource(R.string.btn_to_app_store, R.drawable.ic_store_black_24dp, false, null, null, null, null, null, null, new OpenAppStoreListenerLambda(activity, this, appConfig));
		} else {
			sheetViewInflateSheetView2.addButtonResource(R.string.btn_to_app_store, R.drawable.ic_store_black_24dp, false, null, null, null, null, null, null, new OpenAppLinkLambda(activity, this));
		}
		sheetViewInflateSheetView2.addButtonResource(R.string.btn_copy_download_url, R.drawable.ic_link_black_24dp, false, null, null, null, null, null, null, new CopyAppLinkLambda(activity, this, appStoreUrl));
		sheetViewInflateSheetView2.addButtonResource(R.string.btn_later, R.drawable.ic_close_24px, false, null, null, null, null, null, null, null);
		sheetViewInflateSheetView2.show(null);
	}
}
