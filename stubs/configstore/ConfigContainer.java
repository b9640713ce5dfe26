// Stand-in for Firebase Remote Config's ConfigContainer as AppConfigRepository and the personalization step read it (configfetch.ConfigInfo extends it).
package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ConfigContainer {
  public final JSONObject configs;
  /** The same object as configs. */
  public final JSONObject configsJson;
  public final Date fetchTime;
  public final JSONArray abtExperiments;
  public final JSONObject personalizationMetadata;
  public final long templateVersion;

  protected ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) {
    this.configs = configs;
    this.configsJson = configs;
    this.fetchTime = fetchTime;
    this.abtExperiments = abtExperiments;
    this.personalizationMetadata = personalizationMetadata;
    this.templateVersion = templateVersion;
  }
}
