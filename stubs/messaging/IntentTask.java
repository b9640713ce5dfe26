// Stand-in for a shrunk Firebase messaging (WithinAppServiceBinder task) internal that com/google/android/exoplayer2/t2_2.kt uses.
package messaging;

public class IntentTask {
    public android.content.Intent intent;
    public final Completion completion = new Completion();

    public static final class Completion {
        public void complete(Object result) {
        }
    }
}
