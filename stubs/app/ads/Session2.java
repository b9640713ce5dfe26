// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdController2.java and app/ads/ProviderFactory2.kt use.
package app.ads;

public class Session2 {
    public final Object source;

    public Session2(Object source) {
        this.source = source;
    }
}
