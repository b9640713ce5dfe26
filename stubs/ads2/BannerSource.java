// Stand-in for a shrunk Chartboost SDK (banner source) internal that app/scheduler/TaskRunnable.java uses.
package ads2;

public interface BannerSource {
    int getBannerWidth();

    int getBannerHeight();
}
