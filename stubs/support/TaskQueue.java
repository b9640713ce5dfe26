// Stand-in for a shrunk WorkManager internal that app/network/TaggedHolder.java uses.
package support;

import callbacks.QueueCallback;

import java.util.ArrayList;
import java.util.List;

/** A store that keeps registered callbacks (f adds one). */
public class TaskQueue {
    public final List<QueueCallback> callbacks = new ArrayList<>();

    public synchronized void f(QueueCallback callback) {
        callbacks.add(callback);
    }
}
