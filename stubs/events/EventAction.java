// Stand-in for a shrunk ExoPlayer (analytics event) internal that com/google/android/exoplayer2/t2_2.kt uses.
package events;

public class EventAction {
    public EventAction(Object event, int kind) {
    }
}
