// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelWriter {
    public java.io.OutputStream output;
    public final Connection connection = new Connection();

    public static final class Connection {
        public boolean closed;
        public Object listener = new Object();
    }
}
