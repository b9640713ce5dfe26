package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;
import com.code.app.view.download.WebSignInFragment;
import com.code.domain.app.model.RequireLoginInfo;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.ot0;
import ea.AdWebViewHost;
import fa.AdEventListener;
import ge.Preconditions;
import rf.SessionPublisher;
import rf.WebViewSessionPublisher;
import connectivity.ListUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class BridgeWebViewClient extends WebViewClient {
    // Selects which owner type this client serves and how each callback behaves.
    public final int kind;
    /**
     * Each callback casts this to the type its kind implies: 0 WebDownloadSession, 1
     * WebSignInFragment, 2 AdWebViewHost, 3 ot0, 4 o_2, 5 WebViewSessionPublisher. A mismatched
     * pair only fails, with ClassCastException, when that callback first runs.
     */
    public final Object owner;

    /**
     * Stores the pair without checking that owner fits kind.
     */
    public BridgeWebViewClient(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Shortcut that fixes kind 4 for an o_2 owner.
     */
    public BridgeWebViewClient(com.google.android.gms.internal.consent_sdk.o_2 owner) {
        this(owner, 4);
    }

    @Override
    public final void onLoadResource(WebView webview, String str) {
        switch (this.kind) {
            case 4:
                com.google.android.gms.internal.consent_sdk.o_2 formHost = (com.google.android.gms.internal.consent_sdk.o_2) this.owner;
                int i = com.google.android.gms.internal.consent_sdk.o_2.e;
                boolean isConsentUrl = str != null ? str.startsWith("consent://") : false;
                if (isConsentUrl) {
                    formHost.c.b(str);
                    return;
                }
                return;
            default:
                super.onLoadResource(webview, str);
                return;
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        switch (this.kind) {
            case 1:
                // Kind 1 acts when the page is about to be drawn. If loginInfo is set, it checks
                // the committed URL together with the getRqLgnCDs() entries, and on a match it
                // saves state and leaves the screen.
                Preconditions.checkParameterNotNull(view, "view");
                Preconditions.checkParameterNotNull(url, "url");
                WebSignInFragment webSignInFragment = (WebSignInFragment) this.owner;
                RequireLoginInfo requireLoginInfo = webSignInFragment.loginInfo;
                if (requireLoginInfo != null) {
                    // The committed url goes first, followed by every getRqLgnCDs() entry: for url
                    // X and entries [A, B], the list is [X, A, B].
                    ArrayList<String> urls = ListUtils.arrayListOf(new String[]{url});
                    urls.addAll(requireLoginInfo.getRqLgnCDs());
                    // Only a true result from y_2.K, given this list and getRqLgnCSgdIPat(), goes
                    // on; otherwise nothing happens.
                    boolean matches = io.reactivex.rxjava3.internal.operators.observable.y_2.K(urls, requireLoginInfo.getRqLgnCSgdIPat());
                    if (matches) {
                        RequireLoginInfo requireLoginInfo2 = webSignInFragment.loginInfo;
                        if (requireLoginInfo2 != null) {
                            SharedPreferences sharedPreferences = webSignInFragment.preferences;
                            // preferences must be assigned before any page commits. While it is
                            // still null, an exception is raised here and the back stack is not
                            // popped.
                            if (sharedPreferences == null) {
                                Preconditions.throwUninitialized("preferences");
                                throw null;
                            }
                            io.reactivex.rxjava3.internal.operators.observable.y_2.H(sharedPreferences, requireLoginInfo2.getRqLgnCDs(), requireLoginInfo2.getRqLgnCSgdIPat());
                        }
                        // popBackStack throws IllegalStateException once state is saved. So the
                        // pop is skipped for a fragment that is being removed, is detached or has
                        // saved its state, while the preferences write above still stands.
                        if (!webSignInFragment.isRemoving() && !webSignInFragment.isDetached() && !webSignInFragment.isStateSaved()) {
                            FragmentManager fragmentManager = webSignInFragment.getFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onPageCommitVisible(view, url);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView webview, String str) {
        switch (this.kind) {
            case 1:
                // Kind 1 only null-checks its arguments here; the sign-in work happens in
                // onPageCommitVisible.
                Preconditions.checkParameterNotNull(webview, "view");
                Preconditions.checkParameterNotNull(str, "url");
                return;
            case 4:
                com.google.android.gms.internal.consent_sdk.o_2 formHost = (com.google.android.gms.internal.consent_sdk.o_2) this.owner;
                // formHost.d flips to true on the first finished load only, so the log line
                // appears once and later loads change nothing.
                if (!formHost.d) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    formHost.d = true;
                    return;
                }
                return;
            default:
                super.onPageFinished(webview, str);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webview, int i, String str, String str2) {
        switch (this.kind) {
            case 4:
                com.google.android.gms.internal.consent_sdk.r_2 formController = ((com.google.android.gms.internal.consent_sdk.o_2) this.owner).c;
                // Formats the message as code, failing URL, then description: code -2 with failing
                // URL F and description D gives WebResourceError(-2, F): D. The message is wrapped
                // together with the number 2.
                com.google.android.gms.internal.consent_sdk.s0_2 error = new com.google.android.gms.internal.consent_sdk.s0_2(2, String.format(Locale.US, "WebResourceError(%d, %s): %s", Integer.valueOf(i), str2, str));
                // getAndSet(null) empties the slot in the same step that reads it, so only the
                // first error reaches the pending callback and later errors find null.
                com.google.android.gms.internal.consent_sdk.j_2 pendingCallback = (com.google.android.gms.internal.consent_sdk.j_2) formController.g.i.getAndSet(null);
                if (pendingCallback != null) {
                    pendingCallback.a(error.a());
                    return;
                }
                return;
            default:
                super.onReceivedError(webview, i, str, str2);
                return;
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 3 and 5 share one pattern. If the owner still points at the crashed
                // view, its reference is replaced with an empty ViewReference so the owner stops
                // using it, and the view is destroyed in every case.
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                DownloadSession downloadSession = (WebDownloadSession) this.owner;
                // Identity comparison: when a different WebView crashed, the owner keeps its
                // reference, but the crashed view is still destroyed below.
                if (downloadSession.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    downloadSession.webViewReference = new ViewReference(null);
                }
                webView.destroy();
                // Returning true tells the system the crash was handled; returning false would let
                // it end the app process.
                return true;
            case 3:
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                lt0 publisher = (ot0) this.owner;
                if (publisher.a() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    publisher.b = new ViewReference(null);
                }
                webView.destroy();
                return true;
            case 5:
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                SessionPublisher sessionPublisher = (WebViewSessionPublisher) this.owner;
                if (sessionPublisher.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    sessionPublisher.webViewReference = new ViewReference(null);
                }
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 1:
                Preconditions.checkParameterNotNull(view, "view");
                Preconditions.checkParameterNotNull(request, "request");
                String url = request.getUrl().toString();
                Preconditions.checkExpressionNotNull(url, "toString(...)");
                // Kind 1 reloads every requested URL into the same WebView and returns true, so
                // navigation never leaves this view.
                view.loadUrl(url);
                return true;
            case 4:
                String requestUrl = request.getUrl().toString();
                com.google.android.gms.internal.consent_sdk.o_2 formHost = (com.google.android.gms.internal.consent_sdk.o_2) this.owner;
                int i = com.google.android.gms.internal.consent_sdk.o_2.e;
                // Consent URLs go to formHost.c.b and are consumed. Returning false for anything
                // else lets the WebView load it itself.
                boolean isConsentUrl = requestUrl != null ? requestUrl.startsWith("consent://") : false;
                if (isConsentUrl) {
                    formHost.c.b(requestUrl);
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onReceivedError(WebView webview, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 2:
                // Kind 2 reports any resource error as a failed ad: first onAdFailed with the
                // value from c_2.Z(1, null, null), then onAdFailedToLoad(0).
                AdWebViewHost host = (AdWebViewHost) this.owner;
                AdEventListener listener = host.adListener;
                if (listener != null) {
                    // Each listener call sits in its own try, so a RemoteException from the first
                    // is logged and the second still runs.
                    try {
                        listener.onAdFailed(com.bumptech.glide.c_2.Z(1, null, null));
                    } catch (RemoteException e) {
                        com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e);
                    }
                }
                AdEventListener listener2 = host.adListener;
                if (listener2 != null) {
                    try {
                        listener2.onAdFailedToLoad(0);
                        return;
                    } catch (RemoteException e2) {
                        com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            default:
                super.onReceivedError(webview, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String str) {
        int height;
        switch (this.kind) {
            case 2:
                AdWebViewHost host = (AdWebViewHost) this.owner;
                if (str.startsWith(host.getBaseUrl())) {
                    return false;
                }
                // No ad: reports value 3 and load error 3, then collapses the host to height 0.
                // Returning true keeps the WebView from loading the gmsg URL.
                if (str.startsWith("gmsg://noAdLoaded")) {
                    AdEventListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onAdFailed(com.bumptech.glide.c_2.Z(3, null, null));
                        } catch (RemoteException e) {
                            com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventListener listener2 = host.adListener;
                    if (listener2 != null) {
                        try {
                            listener2.onAdFailedToLoad(3);
                        } catch (RemoteException e2) {
                            com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e2);
                        }
                    }
                    host.resize(0);
                    return true;
                }
                // Script failure reports value 1 and load error 0, the same pair as
                // onReceivedError, and also collapses the host to 0.
                if (str.startsWith("gmsg://scriptLoadFailed")) {
                    AdEventListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onAdFailed(com.bumptech.glide.c_2.Z(1, null, null));
                        } catch (RemoteException e3) {
                            com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e3);
                        }
                    }
                    AdEventListener listener2 = host.adListener;
                    if (listener2 != null) {
                        try {
                            listener2.onAdFailedToLoad(0);
                        } catch (RemoteException e4) {
                            com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e4);
                        }
                    }
                    host.resize(0);
                    return true;
                }
                Context context = host.context;
                if (str.startsWith("gmsg://adResized")) {
                    AdEventListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onAdResized();
                        } catch (RemoteException e5) {
                            com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e5);
                        }
                    }
                    String queryParameter = Uri.parse(str).getQueryParameter("height");
                    if (TextUtils.isEmpty(queryParameter)) {
                        height = 0;
                    } else {
                        try {
                            height = fa.AdClientRegistry.instance.screenUtils.dpToPixels(Integer.parseInt(queryParameter), context);
                        } catch (NumberFormatException unused) {
                            height = 0;
                        }
                    }
                    host.resize(height);
                    return true;
                }
                if (str.startsWith("gmsg://")) {
                    return true;
                }
                // Anything else counts as a click. onAdClicked and onAdOpened share one try, so if
                // the first throws RemoteException the second is skipped.
                AdEventListener clickListener = host.adListener;
                if (clickListener != null) {
                    try {
                        clickListener.onAdClicked();
                        host.adListener.onAdOpened();
                    } catch (RemoteException e6) {
                        com.google.android.gms.internal.ads.qb_2.F0("#007 Could not call remote method.", e6);
                    }
                }
                // When adDataProcessor is set, it may rewrite the URL. If it throws ca_2, uri
                // still holds the parsed original, and that URL is opened.
                if (host.adDataProcessor != null) {
                    Uri uri = Uri.parse(str);
                    try {
                        uri = host.adDataProcessor.a(uri, context, null, null);
                    } catch (com.google.android.gms.internal.ads.ca_2 processingError) {
                        com.google.android.gms.internal.ads.qb_2.E0("Unable to process ad data", processingError);
                    }
                    str = uri.toString();
                }
                // The final URL is opened with ACTION_VIEW from the host's context, and returning
                // true stops the WebView from loading it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                context.startActivity(intent);
                return true;
            case 4:
                com.google.android.gms.internal.consent_sdk.o_2 formHost = (com.google.android.gms.internal.consent_sdk.o_2) this.owner;
                int i = com.google.android.gms.internal.consent_sdk.o_2.e;
                boolean isConsentUrl = str != null ? str.startsWith("consent://") : false;
                if (isConsentUrl) {
                    formHost.c.b(str);
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(webview, str);
        }
    }
}
