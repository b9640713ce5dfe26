// Stand-in for a shrunk Retrofit (Callback) internal that app/init/DispatchRunnable.java uses.
package retrofit2;

public interface f_2 {
    void a(Object call, Throwable error);

    void b(Object call, Object response);
}
