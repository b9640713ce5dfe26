// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelController {
    public ChannelStore store = new ChannelStore();
    public boolean pending;

    public void update() {
    }
}
