// Stand-in for a shrunk Play services (ProviderInstaller) internal that androidx/activity/DispatchRunnable.java uses.
package gc;

public class a_2 {
    public static final gb.f_2 a = new gb.f_2();
}
