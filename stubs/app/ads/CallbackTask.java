// Stand-in for a shrunk Chartboost SDK internal that app/ads/RefCountedCallback.java runs.
package app.ads;

public class CallbackTask implements Runnable {
    public final RequestCallback callback;
    public final boolean success;

    public CallbackTask(RequestCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        android.util.Log.d("Chartboost", "request callback " + callback + " success=" + success);
        callback.onAssetsDownloaded(success);
    }
}
