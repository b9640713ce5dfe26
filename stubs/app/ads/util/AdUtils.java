// Stand-in for a shrunk Chartboost SDK internal that app/support/TaggedHolder.java uses.
package app.ads.util;

public class AdUtils {
    public static app.ads.util.UrlErrorListType urlErrors = new app.ads.util.UrlErrorListType();

    public static void openLink(android.content.Context context, String location, String url) {
    }
}
