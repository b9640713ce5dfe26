// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package clientutil;

public class ClientVersion {
    public String versionName = "";
}
