// Stand-in for a shrunk ExoPlayer (player listener relay) internal that app/init/DispatchRunnable.java uses.
package app.bridge;

public class PlayerEventRelay {
    public Object player;
}
