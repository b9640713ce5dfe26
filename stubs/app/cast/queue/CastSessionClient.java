// Stand-in for a shrunk Cast framework (media queue) internal that app/support/TaggedHolder.java uses.
package app.cast.queue;

public class CastSessionClient {
    public final java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();
}
