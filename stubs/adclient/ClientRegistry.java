// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package adclient;

import clientutil.ClientUtil;
import clientutil.ClientVersion;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientUtil util = new ClientUtil();
    public final ClientVersion clientVersion = new ClientVersion();
}
