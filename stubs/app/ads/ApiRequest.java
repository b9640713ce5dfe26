// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (a request to the ad server, with its parameters).
package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    public final String host;
    public final String path;
    public final Object body;
    public final Priority priority;
    public final Object callback;
    public final EventTracker tracker;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public ApiRequest(String host, String path, Object body, Priority priority, Object callback, EventTracker tracker) {
        this.host = host;
        this.path = path;
        this.body = body;
        this.priority = priority;
        this.callback = callback;
        this.tracker = tracker;
    }

    public void addParam(Object value, String name) {
        params.put(name, value);
    }
}
