// Stand-in for a shrunk Google datatransport internal (WorkScheduler) that app/ads/ImpressionRunnable.java uses.
package scheduling;

public interface AdSizeFilter {
}
