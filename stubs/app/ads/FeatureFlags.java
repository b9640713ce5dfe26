// Stand-in for a shrunk Chartboost SDK internal that app/ads/EmptyStateFactory.kt uses.
package app.ads;

public class FeatureFlags {
}
