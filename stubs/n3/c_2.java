// Stand-in for a shrunk Lottie (CompositionLayer) internal that androidx/activity/DispatchRunnable.java uses.
package n3;

public class c_2 {
    public void s(float progress) {
    }
}
