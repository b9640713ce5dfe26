// Stand-in for a shrunk Cast internal (the discovery manager's event sink) that app/cast/DiscoveryHelper uses: counts discovery events (none arrive: no cast device is found).
package app.cast;

public final class EventTracker {
  private int events;

  public synchronized void track() {
    events++;
  }

  public synchronized int count() {
    return events;
  }
}
