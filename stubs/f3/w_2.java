// Stand-in for a shrunk Lottie (LottieDrawable) internal that androidx/activity/DispatchRunnable.java uses.
package f3;

public class w_2 {
    public final java.util.concurrent.Semaphore C0 = new java.util.concurrent.Semaphore(1);
    public n3.c_2 i0;
    public final Animator c = new Animator();

    public static final class Animator {
        public float d() {
            return 0f;
        }
    }
}
