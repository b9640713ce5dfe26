// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionConfiguration) that app/ads (OmSdkFactory, OmImpressionTracker) uses.
package app.init;

import app.ads.AdCreativeType;
import app.ads.MediaOwner;

/** The creative type of an OM session and who sends its media events. */
public final class AdSessionConfiguration {
    public final AdCreativeType creativeType;
    public final MediaOwner mediaEventsOwner;

    private AdSessionConfiguration(AdCreativeType creativeType, MediaOwner mediaEventsOwner) {
        this.creativeType = creativeType;
        this.mediaEventsOwner = mediaEventsOwner;
    }

    public static AdSessionConfiguration create(AdCreativeType creativeType, MediaOwner mediaEventsOwner) {
        if (creativeType == null) {
            throw new IllegalArgumentException("CreativeType is null");
        }
        if (mediaEventsOwner == null) {
            throw new IllegalArgumentException("MediaEvents owner is null");
        }
        return new AdSessionConfiguration(creativeType, mediaEventsOwner);
    }
}
