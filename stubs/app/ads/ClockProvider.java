// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestBuilderFactory.kt, ViewSessionInitializer.kt) uses.
package app.ads;

public class ClockProvider {
    public long clock() {
        return System.currentTimeMillis();
    }
}
