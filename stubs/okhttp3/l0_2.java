// Stand-in for a shrunk Glide (UncaughtThrowableStrategy.LOG) internal that app/executor/ErrorHandler.java uses.
package okhttp3;

public class l0_2 implements app.executor.ErrorHandler {
    public final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Throwable t) {
        if (t != null && android.util.Log.isLoggable("GlideExecutor", android.util.Log.ERROR)) {
            android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
