// Stand-in for a shrunk Lottie internal (LottieComposition's frame range) that app/animation2/Keyframe.java uses.
package app.animation;

public class JsonParser {
    public float startFrame;
    public float endFrame;
}
