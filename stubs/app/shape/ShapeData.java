// Stand-in for a shrunk Lottie internal (ShapeData) that app/animation2/Keyframe.java uses.
package app.shape;

public class ShapeData {
}
