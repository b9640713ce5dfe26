// Stand-in for a shrunk Chartboost SDK internal that app/ads/SessionEventTracker.java uses.
package app.ads;

public class EventRecord {
    public final String name;

    public EventRecord(String name) {
        this.name = name;
    }
}
