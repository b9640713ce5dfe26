// Stand-in for a shrunk Chartboost SDK internal that app/ads/DefaultValueProvider.kt uses.
package app.ads;

public final class ViewCreator {
    public static final ViewCreator INSTANCE = new ViewCreator();

    private ViewCreator() {
    }
}
