// Stand-in for a shrunk Firebase Remote Config (ConfigContainer) internal that app/init/DispatchRunnable.java uses.
package app.config;

public class ConfigContainer {
    public org.json.JSONObject personalizationMetadata = new org.json.JSONObject();
    public org.json.JSONObject configs = new org.json.JSONObject();
}
