// Stand-in for a shrunk Lottie internal that com/bumptech/glide/c_2.kt uses.
package q3;

public class JsonSource {
}
