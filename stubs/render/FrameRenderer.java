// Stand-in for a shrunk ExoPlayer (video frame renderer) internal that com/google/android/exoplayer2/t2_2.kt uses.
package render;

public interface FrameRenderer {
    void renderFrame();
}
