// Stand-in for a shrunk IAB Open Measurement SDK internal (AdEvents, kind 0, and MediaEvents, kind 1) that app/ads (OmSdkFactory, OmImpressionTracker) uses.
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends a session's events through its state publisher. */
public final class AdEvents {
    public final AdSession adSession;
    public final int kind;

    public AdEvents(AdSession adSession, int kind) {
        this.adSession = adSession;
        this.kind = kind;
    }

    public void start(float duration, float volume) {
        JSONObject data = new JSONObject();
        put(data, "duration", duration);
        put(data, "mediaPlayerVolume", volume);
        publish("start", data);
    }

    public void volumeChange(float volume) {
        JSONObject data = new JSONObject();
        put(data, "mediaPlayerVolume", volume);
        publish("volumeChange", data);
    }

    public void bufferStart() {
        publish("bufferStart", null);
    }

    public void bufferFinish() {
        publish("bufferFinish", null);
    }

    private void publish(String event, JSONObject data) {
        Assertions.checkSession(adSession);
        adSession.statePublisher.publishEvent(event, data);
    }

    private static void put(JSONObject data, String key, float value) {
        try {
            data.put(key, (double) value);
        } catch (JSONException ignored) {
        }
    }
}
