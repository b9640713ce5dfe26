// Stand-in for a shrunk Firebase Crashlytics internal that com/quatera/lib/ComponentRuntime.java uses.
package checks;

public class AdModule {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationId;
    public final String platform;
    public final String platformVersion;

    public AdModule(String identifier, String version, String displayVersion, String installationId, String platform,
            String platformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationId = installationId;
        this.platform = platform;
        this.platformVersion = platformVersion;
    }
}
