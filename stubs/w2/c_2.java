// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package w2;

public class c_2 {
    public kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getDefault();
}
