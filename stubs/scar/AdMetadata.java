// Stand-in for a shrunk Unity Ads internal that com/unity3d/scar/adapter/common/a_2.java uses.
package scar;

/** A SCAR ad's ids (ScarAdMetadata). */
public class AdMetadata {
    public String placementId;
    public String queryId;

    public AdMetadata(String placementId, String queryId) {
        this.placementId = placementId;
        this.queryId = queryId;
    }
}
