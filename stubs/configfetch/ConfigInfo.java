// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values with its fetch time and metadata.
package configfetch;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigInfo extends configstore.ConfigContainer {
  /** The fetch time given to the app's shipped defaults. */
  public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

  public ConfigInfo(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) {
    super(configs, fetchTime, abtExperiments, personalizationMetadata, templateVersion);
  }

  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("configs_key", configs);
    json.put("fetch_time_key", fetchTime.getTime());
    json.put("abt_experiments_key", abtExperiments);
    json.put("personalization_metadata_key", personalizationMetadata);
    json.put("template_version_number_key", templateVersion);
    return json;
  }

  public static ConfigInfo fromJson(JSONObject json) throws JSONException {
    JSONObject metadata = json.optJSONObject("personalization_metadata_key");
    return new ConfigInfo(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
        json.getJSONArray("abt_experiments_key"), metadata != null ? metadata : new JSONObject(),
        json.optLong("template_version_number_key"));
  }

  @Override
  public String toString() {
    try {
      return toJson().toString();
    } catch (JSONException e) {
      return configs.toString();
    }
  }
}
