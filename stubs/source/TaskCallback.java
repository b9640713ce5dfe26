// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package source;

import clientutil.ClientUtil;

public class TaskCallback {
    public final ClientUtil a;
    public final int b;

    public TaskCallback(ClientUtil util, int kind) {
        this.a = util;
        this.b = kind;
    }
}
