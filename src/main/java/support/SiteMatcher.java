/*
 * Static site tests that each pass a fixed lowercase site key, the target and the services string
 * to StringRules.isSiteIncluded. findSelector passes straight through to StringRules.findSelector.
 */
package support;

import android.content.Context;

import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;

import lang.StringRules;

/** Which site a target or URL belongs to (the rules are lang.StringRules'). */
public final class SiteMatcher {
    private SiteMatcher() {
    }

    /**
     * The six is* methods differ only in the key string they pass. Each key must be spelled the
     * way StringRules.isSiteIncluded expects, since a typo compiles and simply never matches.
     */
    public static boolean isInstagram(String target, String services) {
        return StringRules.isSiteIncluded("instagram", target, services);
    }

    public static boolean isPinterest(String target, String services) {
        return StringRules.isSiteIncluded("pinterest", target, services);
    }

    public static boolean isFacebook(String target, String services) {
        return StringRules.isSiteIncluded("facebook", target, services);
    }

    public static boolean isTiktok(String target, String services) {
        return StringRules.isSiteIncluded("tiktok", target, services);
    }

    public static boolean isTwitter(String target, String services) {
        return StringRules.isSiteIncluded("twitter", target, services);
    }

    public static boolean isTwitch(String target, String services) {
        return StringRules.isSiteIncluded("twitch", target, services);
    }

    /**
     * Returns StringRules.findSelector's result unchanged for this context, config and URL.
     */
    public static ContentSelector findSelector(Context context, AppConfig config, String url) {
        return StringRules.findSelector(context, config, url);
    }
}
