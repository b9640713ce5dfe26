// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelState {
    public String name;
    public ChannelController controller = new ChannelController();
}
