// Stand-in for a shrunk Google datatransport internal (SynchronizationGuard) that app/ads/ImpressionRunnable.java uses.
package sync;

import actions.DatabaseAction;

public interface DatabaseProvider {
    Object runSynchronized(DatabaseAction action);
}
