// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import tasks.TaskSource;

/** The binder callback a remote call hands the service; it completes source. */
public final class CallbackStub extends Binder implements IInterface {
    public final TaskSource source;
    public final int kind;

    public CallbackStub(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
