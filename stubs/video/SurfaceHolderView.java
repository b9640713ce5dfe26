// Stand-in for a shrunk ExoPlayer (SphericalGLSurfaceView) internal that com/google/android/exoplayer2/t2_2.kt uses.
package video;

public class SurfaceHolderView {
    public android.view.Surface surface;
    public android.graphics.SurfaceTexture surfaceTexture;
    public final java.util.List<Listener> surfaceListeners = new java.util.ArrayList<>();

    public static final class Listener {
        public final Player b = new Player();
    }

    public static final class Player {
        public void I0(Object surface) {
        }
    }
}
