// Stand-in for a shrunk androidx.concurrent (CallbackToFutureAdapter) internal that com/bumptech/glide/c_2.kt uses.
package s;

public class CompleterFuture {
    public final FutureCompleter completer;
    public final Delegate delegate = new Delegate();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public static final class Delegate {
        public volatile Throwable error;

        public boolean setException(Throwable error) {
            this.error = error;
            return true;
        }
    }
}
