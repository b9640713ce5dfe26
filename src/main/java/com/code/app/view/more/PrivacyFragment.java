/*
 * Shows a web page full screen. createView binds the app bar, toolbar and WebView, setupUi gives
 * the toolbar a back icon and a click handler, and onLoadData loads the chosen URL into the
 * WebView. Both later steps read binding, so createView must run first.
 */
package com.code.app.view.more;

import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Preconditions;
import app.ads.ClickHandler;
import app.support.MultiActionHelper;
import views.ViewLookup;

import com.code.app.view.base.BaseTabFragment;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

public final class PrivacyFragment extends BaseTabFragment {
	public MultiActionHelper binding;

	/**
	 * i10 holds the id being checked, so the exception names the first missing view. For example,
	 * with the app bar and toolbar present but no WebView, the message names webView.
	 */
	@Override
	public final View createView() {
		View viewInflate = getLayoutInflater().inflate(R.layout.fragment_reward_privacy, null, false);
		int i10 = R.id.appBar;
		AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(R.id.appBar, viewInflate);
		if (appBarLayout != null) {
			i10 = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, viewInflate);
			if (toolbar != null) {
				i10 = R.id.webView;
				WebView webView = (WebView) ViewLookup.findChildViewById(R.id.webView, viewInflate);
				if (webView != null) {
					ConstraintLayout root = (ConstraintLayout) viewInflate;
					binding = new MultiActionHelper(root, appBarLayout, toolbar, webView, 4);
					Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
					return root;
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void onLoadData() {
		String privacy;
		AppConfig config = AppConfigHolder.config;
		AppConfig defaultConfig = AppConfigHolder.config;

		// the "url" argument wins, then the configured privacy page, then a fixed default
		BaseBundle arguments = getArguments();
		// getString returns null only when the key is absent or maps to null. An empty string
		// argument is therefore loaded as it is and does not fall through to the configured page.
		if (arguments == null || (privacy = arguments.getString("url")) == null) {
			privacy = defaultConfig.getPrivacy();
			if (privacy == null) {
				privacy = "https://www.studio.example/privacy.html";
			}
		}

		((WebView) binding.lock).loadUrl(privacy);
	}

	@Override
	public final void setupUi() {
		// tracker holds the toolbar in this binding; it is the same binding built in createView,
		// so a missing createView leaves it null here.
		Toolbar toolbar = (Toolbar) binding.tracker;
		Preconditions.checkNotNullExpressionValue(toolbar, "toolbar");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));
	}
}
