// Stand-in for a shrunk Lottie internal that com/bumptech/glide/c_2.kt uses.
package l3;

public class IntegerAnimatable {
    public final Object keyframes;

    public IntegerAnimatable(Object keyframes) {
        this.keyframes = keyframes;
    }
}
