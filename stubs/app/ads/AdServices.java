// Stand-in for a shrunk Chartboost SDK internal that app/support/TaggedHolder.java uses.
package app.ads;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final app.ads.util.AdUtils utils = new app.ads.util.AdUtils();
}
