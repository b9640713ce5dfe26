// Stand-in for a shrunk OkHttp/Chromecast channel internal that app/init/DispatchRunnable.java uses.
package app.channel;

public class ChannelTask {
    public final Parent parent = new Parent();

    public static final class Parent {
        public Object current;
    }
}
