// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostRewardedAd.java uses (the unit a renderer shows).
package app.ads;

public class AdUnit {
    public String location;
    public Object callback;
    public String adId = "";
    public String cgn = "";
    public int reward;
    public final java.util.Map sizeValues = new java.util.LinkedHashMap();
    public final java.util.Map extras = new java.util.LinkedHashMap();
    public String rewardCurrency = "";

    public AdUnit() {
    }

    public AdUnit(String location, Object callback) {
        this.location = location;
        this.callback = callback;
    }
}
