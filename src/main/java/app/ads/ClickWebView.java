/*
 * A web view that installs a new touch listener each time a client is set. The listener feeds
 * touches to the client's tap listener when the client is a TrackingWebViewClient, and gets null
 * otherwise.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebViewClient;

import checks.Preconditions;

public final class ClickWebView extends CreativeType {

    public ClickWebView(Context context) {
        super(context);
        Preconditions.checkParameterNotNull(context, "context");
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        Preconditions.checkParameterNotNull(client, "client");
        super.setWebViewClient(client);
        TapGestureListener listener = client instanceof TrackingWebViewClient ? ((TrackingWebViewClient) client).tapListener : null;
        // Type 0 selects TouchListener's tap-detector branch.
        setOnTouchListener(new TouchListener(listener, 0));
    }
}
