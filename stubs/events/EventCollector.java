// Stand-in for a shrunk ExoPlayer (DefaultAnalyticsCollector) internal that com/google/android/exoplayer2/t2_2.kt uses.
package events;

public class EventCollector {
    public final Listeners listeners = new Listeners();

    public Object currentEvent() {
        return null;
    }

    public void dispatch(Object event, int eventFlag, EventAction action) {
    }

    public static final class Listeners {
        public void release() {
        }
    }
}
