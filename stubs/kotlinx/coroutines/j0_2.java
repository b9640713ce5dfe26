// Stand-in for a shrunk kotlinx-coroutines internal (Dispatchers; a is the default scheduler, the project's scheduling.BackgroundDispatcher, not a library object) that com/quatera/lib/AdManager.java and app/ads/ViewReadyListener.java use.
package kotlinx.coroutines;

import scheduling.BackgroundDispatcher;

public final class j0_2 {
    /** The default (background) dispatcher. */
    public static final BackgroundDispatcher a = new BackgroundDispatcher();

    private j0_2() {
    }
}
