// Stand-in for a shrunk ExoPlayer internal (util.ListenerSet.Event) that media/audio/*EventAction.java use.
package util;

/** One event sent to each listener of a listener set. */
public interface ListenerEvent {
    void invoke(Object listener);
}
