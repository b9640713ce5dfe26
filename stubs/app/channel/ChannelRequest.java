// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelRequest {
    public ChannelMessage getMessage() {
        return null;
    }

    public int getId() {
        return 0;
    }
}
