// Stand-in for a shrunk Retrofit (callback runner) internal that app/init/DispatchRunnable.java uses.
package retrofit2;

public class h_2 {
    public Object d;
}
