// Stand-in for a shrunk Chartboost SDK internal that app/support/TaggedHolder.java uses.
package app.ads.util;

public class UrlErrorListType {
}
