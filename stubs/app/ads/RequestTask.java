// Stand-in for a shrunk Chartboost SDK internal that app/ads/RequestExecutor.java runs (one network request; no server here: it is dropped and logged).
package app.ads;

public class RequestTask implements Runnable {
    public final Object[] parts;

    public RequestTask(Object callbackExecutor, Object requestSender, Object networkChecker, Object adSource, Object handler, Object request, Object tracker) {
        this.parts = new Object[] {callbackExecutor, requestSender, networkChecker, adSource, handler, request, tracker};
    }

    @Override
    public void run() {
        android.util.Log.d("Chartboost", "request not sent (placeholder SDK): " + parts[5]);
    }
}
