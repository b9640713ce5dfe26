// Stand-in for a shrunk Firebase Remote Config internal that app/init/DispatchRunnable.java uses.
package app.config;

public class ConfigStore {
    public static int mode;
}
