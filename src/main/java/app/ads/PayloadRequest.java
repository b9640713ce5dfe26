package app.ads;

import com.google.android.gms.internal.measurement.r3_2;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Abstract request base that holds a key set, a JSON payload and a timestamp, and passes its
 * callback up to BaseRequest.
 */
public abstract class PayloadRequest extends BaseRequest {
    public final HashSet keys;
    public final JSONObject payload;
    public final long timestamp;

    public PayloadRequest(r3_2 callback, HashSet keys, JSONObject payload, long timestamp) {
        super(callback);
        // A new HashSet is built, so later changes to the caller's set do not reach this request.
        this.keys = new HashSet<>(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
