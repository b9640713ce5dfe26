// Stand-in for a shrunk Lottie internal that com/bumptech/glide/c_2.kt uses.
package d4;

public class TypedAnimatableValue {
    public final Object keyframes;
    public final int type;

    public TypedAnimatableValue(Object keyframes, int type) {
        this.keyframes = keyframes;
        this.type = type;
    }
}
