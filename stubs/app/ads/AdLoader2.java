// Stand-in for a shrunk Chartboost SDK (ad loader) internal that app/scheduler/TaskRunnable.java uses.
package app.ads;

public class AdLoader2 {
    /** The two request paths (app/ads/LoadAdReference.kt): OpenRTB and the SDK's own. */
    public final RequestPath openRtbLoader = new RequestPath();
    public final RequestPath loader = new RequestPath();
    /** Load state as app/ads/LoadErrorHandler.kt updates it after a failed load. */
    public final java.util.concurrent.atomic.AtomicBoolean isLoading = new java.util.concurrent.atomic.AtomicBoolean(false);
    public Object response;
    public final java.util.Map<String, Object> loadResults = new java.util.HashMap<>();

    public static class RequestPath {
        public Object lastParams;
        public Object lastCallback;

        public void load(Object params, Object callback) {
            lastParams = params;
            lastCallback = callback;
        }
    }

    public void trackError(Object error, Object code, String location) {
        android.util.Log.d("Chartboost", "load error " + code + " at " + location + ": " + error);
    }

    public void saveLoadResult(String location, Object result) {
        loadResults.put(location, result);
    }

    public void notifyLoadFailed(AppRequest request, Object error) {
        android.util.Log.d("Chartboost", "load failed for " + request + ": " + error);
    }

    public void releaseRequest(AppRequest request) {
        loadResults.remove(request.location);
    }

    public void load(String location, ads.AdSession2 session, String extra, Object bannerData) {
    }
}
