// Stand-in for a shrunk Cast framework (media queue) internal that app/support/TaggedHolder.java uses.
package app.cast.queue;

public interface QueueListener {
    void onQueueResync();
}
