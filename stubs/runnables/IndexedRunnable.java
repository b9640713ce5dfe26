// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package runnables;

/** A posted DRM session acquired event (state) for the (window index, period) pair. */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final android.util.Pair pair;
    public final int state;
    public final int kind;

    public IndexedRunnable(Object owner, android.util.Pair pair, int state, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
