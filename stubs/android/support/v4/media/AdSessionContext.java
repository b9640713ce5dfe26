// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionContext) that app/ads/OmSdkFactory.java uses.
package android.support.v4.media;

import app.ads.AdSessionContextType;
import app.ads.CreativeType;

import com.google.android.gms.internal.ads.Partner;

import java.util.List;

/** An HTML context (the creative's web view) or a native one (OM script and verification resources). */
public class AdSessionContext extends e_2 {
    public AdSessionContext(Partner partner, CreativeType webView, String omidJsScriptContent, List verificationScriptResources, AdSessionContextType type) {
        super(partner, webView, omidJsScriptContent, verificationScriptResources, type);
    }
}
