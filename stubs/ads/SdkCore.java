// Stand-in for a shrunk Chartboost SDK (SDK core) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class SdkCore {
    public final java.util.List startListeners = new java.util.ArrayList();
    public boolean starting;
    public boolean isNewInstall = true;
    public boolean initialized;
    public final Settings settings = new Settings();
    public final java.util.Map<String, Object> prefs = new java.util.HashMap<>();

    public static final class Settings {
        public int version;
    }

    public void loadConfig() {
    }

    public void notifyReady(Object error) {
    }

    public void finishInit() {
    }

    public void startSession(String appId, String appSignature) {
    }
}
