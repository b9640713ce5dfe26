// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (a tracking event: name, message, ad type, location).
package app.ads;

public class AdPayload {
    public final ValueProvider name;
    public final String message;
    public final String adType;
    public final String location;
    public final int kind;
    public final LogMetadata metadata;
    public final int priority;
    public final int defaultsMask;
    /** The event name (= name), its stage and whether it ends the ad (AdShowFailure sets them). */
    public ValueProvider event;
    public int stage;
    public boolean isTerminal;

    public AdPayload(ValueProvider name, String message, String adType, String location, int kind, LogMetadata metadata, int priority, int defaultsMask) {
        this.name = name;
        this.message = message;
        this.adType = adType;
        this.location = location;
        this.kind = kind;
        this.metadata = metadata;
        this.priority = priority;
        this.defaultsMask = defaultsMask;
        this.event = name;
    }

    @Override
    public String toString() {
        return (name == null ? "event" : name.getValue()) + ": " + message + " (" + adType + ", " + location + ")";
    }
}
