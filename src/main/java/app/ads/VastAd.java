/*
 * A TrackingEvent built from a value provider, a message, an ad type, a location and log metadata,
 * with the fixed values 2, 2 and 1920 passed to the superclass.
 */
package app.ads;

import checks.Preconditions;

public final class VastAd extends TrackingEvent {

    public VastAd(ValueProvider valueProvider, String message, String adType, String location, int defaultsMask) {
        // Mask bits replace arguments with defaults: 4 empties adType, 8 empties location, and
        // 0x20 supplies new LogMetadata(null, 255). The factory method of passes 60, which is
        // 4+8+16+32, so all three defaults apply and its null arguments are replaced.
        this(valueProvider, message, (defaultsMask & 4) != 0 ? "" : adType, (defaultsMask & 8) != 0 ? "" : location, (defaultsMask & 0x20) != 0 ? new LogMetadata(null, 255) : null);
    }

    public static final VastAd of(NetworkErrorType networkErrorType, String message) {
        Preconditions.checkParameterNotNull(message, "message");
        return new VastAd(networkErrorType, message, null, null, 60);
    }

    public VastAd(ValueProvider valueProvider, String message, String adType, String location, LogMetadata trackAd) {
        super(valueProvider, message, adType, location, 2, trackAd, 2, 1920);
        // These checks run only after TrackingEvent's constructor has received the arguments.
        Preconditions.checkParameterNotNull(message, "message");
        Preconditions.checkParameterNotNull(adType, "adType");
        Preconditions.checkParameterNotNull(location, "location");
        Preconditions.checkParameterNotNull(trackAd, "trackAd");
    }
}
