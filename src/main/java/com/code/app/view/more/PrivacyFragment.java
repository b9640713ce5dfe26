package com.code.app.view.more;

import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Preconditions;
import androidx.viewbinding.ViewBindings;

import com.code.app.view.base.BaseFragment;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

/**
 * Shows a page in a WebView with a back arrow in the toolbar.
 */
public final class PrivacyFragment extends BaseFragment {
	public FragmentPrivacyBinding binding;

	@Override
	public final View createView() {
		View viewInflate = getLayoutInflater().inflate(R.layout.fragment_reward_privacy, null, false);
		int i10 = R.id.appBar;
		AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.appBar);
		if (appBarLayout != null) {
			i10 = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
			if (toolbar != null) {
				i10 = R.id.webView;
				WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate, R.id.webView);
				if (webView != null) {
					ConstraintLayout root = (ConstraintLayout) viewInflate;
					binding = new FragmentPrivacyBinding(root, appBarLayout, toolbar, webView);
					Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
					return root;
				}
			}
		}
		// Reached only when a lookup returned null; i10 names the missing view.
		throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void initListeners() {
		String privacy;
		AppConfig config = AppConfigHolder.defaultConfig;
		AppConfig defaultConfig = AppConfigHolder.defaultConfig;

		// the "url" argument wins, then the configured privacy page, then a fixed default
		BaseBundle arguments = getArguments();
		if (arguments == null || (privacy = arguments.getString("url")) == null) {
			privacy = defaultConfig.getPrivacy();
			if (privacy == null) {
				privacy = "https://www.studio.example/privacy.html";
			}
		}

		((WebView) binding.webView).loadUrl(privacy);
	}

	@Override
	public final void initViewModel() {
		Toolbar toolbar = (Toolbar) binding.toolbar;
		Preconditions.checkNotNullExpressionValue(toolbar, "toolbar");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		toolbar.setNavigationOnClickListener(v -> popBackStack());
	}
}
