// Stand-in for a shrunk androidx.concurrent (CallbackToFutureAdapter) internal that com/bumptech/glide/c_2.kt uses.
package s;

public class FutureCompleter {
    public CompleterFuture future;
    public Object tag;
}
