// Stand-in for a shrunk Play services (ProviderInstaller) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class de_2 {
    public android.content.Context a;
    public String c = "ProviderInstaller";
}
