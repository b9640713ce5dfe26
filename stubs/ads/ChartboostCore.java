// Stand-in for a shrunk Chartboost SDK (core) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class ChartboostCore {
    public app.ads.Identity identity = new app.ads.Identity();
    public android.content.Context context;
    public SdkCore sdk = new SdkCore();
}
