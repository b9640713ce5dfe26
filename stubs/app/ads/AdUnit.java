// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostRewardedAd.java uses (the unit a renderer shows).
package app.ads;

public class AdUnit {
    public String location;
    public Object callback;

    public AdUnit() {
    }

    public AdUnit(String location, Object callback) {
        this.location = location;
        this.callback = callback;
    }
}
