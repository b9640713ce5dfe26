// Stand-in for a shrunk Chartboost SDK internal (the activity-side host of an impression) that app/ads (AdController2, AdScreen) uses.
package app.ads;

public class AdActivityHost implements ImpressionInterface {
    public AdController controller;
}
