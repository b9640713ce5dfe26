// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (an ad event handed to trackers and callbacks).
package app.ads;

public class AdEvent {
    public final String name;
    public final Object payload;

    public AdEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
