// Stand-in for a shrunk Chartboost SDK internal that app/support/TaggedHolder.java uses.
package app.ads.click;

public interface UrlHandler {
    boolean handle(String url);
}
