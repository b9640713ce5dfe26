/*
 * Fragment that hosts the web sign-in page in a single WebView. createView inflates the layout and
 * stores the root and the WebView in binding, which getBinding requires afterwards. initViewModel
 * configures that WebView and attaches the JavaScript bridge, the page client and the console
 * client. onDestroy runs destroyCallback, if one was set, once.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewLookup;
import com.code.app.view.base.BaseFragment;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.RequireLoginInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import common.Preconditions;
import functions.NoArgCallback;
import app.support.TaggedHolder;
import app.ads.BridgeWebViewClient;

public final class WebSignInFragment extends BaseFragment {
    /**
     * Set only by createView, and getBinding throws before that happens.
     */
    public TaggedHolder binding;
    /**
     * Invoked in onDestroy and then cleared.
     */
    public NoArgCallback destroyCallback;
    public String lastHtml = "";
    public SharedPreferences preferences;
    public RequireLoginInfo loginInfo;
    public String pendingUrl;
    /**
     * Read once when the fragment object is created, not on each use.
     */
    public final AppConfig appConfig = AppConfigHolder.defaultConfig;

    @NonNull
    public final TaggedHolder getBinding() {
        TaggedHolder binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    @NonNull
    @Override
    public final View createView() {
        View inflate = this.getLayoutInflater().inflate(R.layout.fragment_web_sign_in, null, false);
        int id = R.id.webView;
        WebView webView = (WebView) ViewLookup.findChildViewById(id, inflate);
        if (webView == null) {
            String resourceName = inflate.getResources().getResourceName(id);
            // A layout without the webView fails at once, and the message names the missing
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            TaggedHolder wrapper = new TaggedHolder((ConstraintLayout) inflate, webView, 10);
            this.binding = wrapper;
            ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
            Preconditions.checkExpressionNotNull(root, "getRoot(...)");
            return root;
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Needs binding, so it must run after createView. It enables JavaScript, DOM storage and
     * content access, disables multiple windows and script-opened windows, and never allows mixed
     * content. It then registers HtmlOutputBridge under HTMLOUT and sets a BridgeWebViewClient
     * built with this fragment.
     */
    @Override
    public final void initViewModel() {
        ((WebView) getBinding().child).getSettings().setJavaScriptEnabled(true);
        ((WebView) getBinding().child).getSettings().setSupportMultipleWindows(false);
        ((WebView) getBinding().child).getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        ((WebView) getBinding().child).getSettings().setAllowContentAccess(true);
        ((WebView) getBinding().child).getSettings().setDomStorageEnabled(true);
        ((WebView) getBinding().child).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ((WebView) getBinding().child).setLayerType(2, null);
        ((WebView) getBinding().child).addJavascriptInterface(new HtmlOutputBridge(), "HTMLOUT");
        ((WebView) getBinding().child).setWebViewClient(new BridgeWebViewClient(this, 1));
        WebView webView = (WebView) getBinding().child;
        // The chrome client is built with the application context, so it holds no reference to the
        // hosting activity.
        Context applicationContext = this.requireContext().getApplicationContext();
        Preconditions.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
        webView.setWebChromeClient(new ConsoleWebChromeClient(applicationContext));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NoArgCallback pending = this.destroyCallback;
        if (pending != null) {
            pending.invoke();
            // Cleared after the call, so a second onDestroy does not run the callback again.
            this.destroyCallback = null;
        }
    }
}
