// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionContext) that app/ads/OmImpressionTracker.java uses.
package android.support.v4.media;

import com.google.android.gms.internal.ads.Partner;

import java.util.List;

/** What an OM session measures: the partner, the creative view or the OM script and its verification resources. */
public class e_2 {
    public final Partner partner;
    public final Object webView;
    public final String omidJsScriptContent;
    public final List verificationScriptResources;
    public final Object contextType;

    public e_2(Partner partner, Object webView, String omidJsScriptContent, List verificationScriptResources, Object contextType) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = verificationScriptResources;
        this.contextType = contextType;
    }
}
