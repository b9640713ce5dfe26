package app.ads;

import checks.Preconditions;

public final class AdShowFailure extends AdPayload {
    public AdShowFailure(ValueProvider valueProvider, String message, String adType, String location, int mask) {
        // Bits in mask swap arguments for defaults: 4 gives an empty adType and 8 an empty location.
        // This form takes no LogMetadata, so it always gets a new one, whatever bit 32 says.
        this(valueProvider, message, (mask & 4) != 0 ? "" : adType, (mask & 8) != 0 ? "" : location, new LogMetadata(null, 255));
    }

    public AdShowFailure(ValueProvider valueProvider, String message, String adType, String location, LogMetadata logMetadata) {
        super(valueProvider, message, adType, location, 1, logMetadata, 1, 1920);
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(adType, "adType");
        Preconditions.checkNotNullParameter(location, "location");
        Preconditions.checkNotNullParameter(logMetadata, "trackAd");
        FinishStatus finishStatus = FinishStatus.FINISH_SUCCESS;
        ValueProvider event = this.event;
        // A finish event of either status type marks this payload as terminal at stage 2.
        if (event == finishStatus || event == FinishStatus.FINISH_FAILURE || event == AdFinishStatus.FINISH_SUCCESS || event == AdFinishStatus.FINISH_FAILURE) {
            this.stage = 2;
            this.isTerminal = true;
        }
    }
}
