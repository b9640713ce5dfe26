// Stand-in for a shrunk OkHttp (RealConnectionPool) internal that app/download2/DownloadAdapter.kt uses.
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

public class m_2 {
    public final Object taskRunner;
    public final TimeUnit timeUnit;

    public m_2(Object taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}
