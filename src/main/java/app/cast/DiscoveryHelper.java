/*
 * Holds an EventTracker reference and a shared logger tagged for discovery.
 */
package app.cast;

import util.Logger;

public final class DiscoveryHelper {
    public static final Logger logger = new Logger("DiscoveryManager");
    public final EventTracker castContext;

    public DiscoveryHelper(EventTracker tracker) {
        this.castContext = tracker;
    }
}
