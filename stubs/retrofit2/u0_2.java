// Stand-in for a shrunk Retrofit (Response) internal that app/init/DispatchRunnable.java uses.
package retrofit2;

public class u0_2 {
}
