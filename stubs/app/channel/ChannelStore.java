// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelStore {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final java.util.Map<Integer, Object> entries = new java.util.HashMap<>();
    }
}
