// Stand-in for a shrunk Chartboost / IAB Open Measurement SDK internal (its JSON helpers) that app/ads (OmImpressionTracker, DeviceInfo) uses.
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** A key/value pair for jsonObjectOf. */
    public static final class Entry {
        public final String key;
        public final Object value;

        public Entry(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public static Entry entry(Object value, String key) {
        return new Entry(key, value);
    }

    /** A JSON object of the entries in order; a null value is left out. */
    public static JSONObject jsonObjectOf(Entry... entries) {
        JSONObject json = new JSONObject();
        for (Entry entry : entries) {
            if (entry != null) {
                put(json, entry.key, entry.value);
            }
        }
        return json;
    }

    /** Puts value (an enum by its string form) under key; a JSON error is dropped. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value instanceof Enum ? value.toString() : value);
        } catch (JSONException ignored) {
        }
    }
}
