/*
 * Immutable settings for pre-caching video. They cover a size limit, unit limits over time windows
 * with separate cellular values, a time to live, a buffer size and the player choice. Equality
 * compares every field, and hashCode folds them in declaration order with multiplier 31.
 */
package app.ads;

import checks.Preconditions;

public final class VideoPreCachingModel {
    public final long maxBytes;
    public final int maxUnitsPerTimeWindow;
    public final int maxUnitsPerTimeWindowCellular;
    public final long timeWindow;
    public final long timeWindowCellular;
    public final long ttl;
    public final int bufferSize;
    public final PlayerType videoPlayer;

    public VideoPreCachingModel(long maxBytes, int maxUnitsPerTimeWindow, int maxUnitsPerTimeWindowCellular,
                                long timeWindow, long timeWindowCellular, long ttl, int bufferSize,
                                PlayerType videoPlayer) {
        // Only the player is null-checked; the numbers are stored without range checks, so zero or
        // negative limits are kept as given.
        Preconditions.checkParameterIsNotNull(videoPlayer, "videoPlayer");
        this.maxBytes = maxBytes;
        this.maxUnitsPerTimeWindow = maxUnitsPerTimeWindow;
        this.maxUnitsPerTimeWindowCellular = maxUnitsPerTimeWindowCellular;
        this.timeWindow = timeWindow;
        this.timeWindowCellular = timeWindowCellular;
        this.ttl = ttl;
        this.bufferSize = bufferSize;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPreCachingModel)) {
            return false;
        }
        VideoPreCachingModel that = (VideoPreCachingModel) other;
        if (this.maxBytes != that.maxBytes) {
            return false;
        }
        if (this.maxUnitsPerTimeWindow != that.maxUnitsPerTimeWindow) {
            return false;
        }
        if (this.maxUnitsPerTimeWindowCellular != that.maxUnitsPerTimeWindowCellular) {
            return false;
        }
        if (this.timeWindow != that.timeWindow) {
            return false;
        }
        if (this.timeWindowCellular != that.timeWindowCellular) {
            return false;
        }
        if (this.ttl != that.ttl) {
            return false;
        }
        if (this.bufferSize != that.bufferSize) {
            return false;
        }
        // The player is compared with !=, that is, by reference.
        if (this.videoPlayer != that.videoPlayer) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // for example maxBytes 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (this.maxBytes ^ (this.maxBytes >>> 32));
        result = 31 * result + this.maxUnitsPerTimeWindow;
        result = 31 * result + this.maxUnitsPerTimeWindowCellular;
        result = 31 * result + (int) (this.timeWindow ^ (this.timeWindow >>> 32));
        result = 31 * result + (int) (this.timeWindowCellular ^ (this.timeWindowCellular >>> 32));
        result = 31 * result + (int) (this.ttl ^ (this.ttl >>> 32));
        result = 31 * result + this.bufferSize;
        // The player's hash is added last, after bufferSize, matching the field order used by
        // equals.
        result = 31 * result + this.videoPlayer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces all eight fields on one line in declaration order.
        return "VideoPreCachingModel(maxBytes=" + this.maxBytes + ", "
                + "maxUnitsPerTimeWindow=" + this.maxUnitsPerTimeWindow + ", "
                + "maxUnitsPerTimeWindowCellular=" + this.maxUnitsPerTimeWindowCellular + ", "
                + "timeWindow=" + this.timeWindow + ", "
                + "timeWindowCellular=" + this.timeWindowCellular + ", "
                + "ttl=" + this.ttl + ", "
                + "bufferSize=" + this.bufferSize + ", "
                + "videoPlayer=" + this.videoPlayer + ")";
    }
}
