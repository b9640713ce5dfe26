/*
 * Immutable holder pairing a total time with three lists of segment URLs, segment times and byte
 * ranges. Equality and hashing cover all four fields. The lists are stored and returned as the
 * same references, so the object's contents change if a caller changes them.
 */
package app.media.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Playlist information: total time, segment urls, segment times and byte ranges.
 */
public final class PlaylistInfo {
    public final float totalTime;
    public final List segmentUrls;
    public final List segmentTimes;
    public final List byteRanges;

    /**
     * The lists are kept exactly as passed, with no copy, so the getters below return those same
     * instances.
     */
    public PlaylistInfo(float totalTime, LinkedList segmentUrls, ArrayList segmentTimes, ArrayList byteRanges) {
        this.totalTime = totalTime;
        this.segmentUrls = segmentUrls;
        this.segmentTimes = segmentTimes;
        this.byteRanges = byteRanges;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistInfo)) return false;

        PlaylistInfo info = (PlaylistInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the floatToIntBits hash below.
        if (Float.compare(this.totalTime, info.totalTime) != 0) return false;
        if (!Intrinsics.areEqual(this.segmentUrls, info.segmentUrls)) return false;
        if (!Intrinsics.areEqual(this.segmentTimes, info.segmentTimes)) return false;
        return Intrinsics.areEqual(this.byteRanges, info.byteRanges);
    }

    public List getByteRanges() {
        return byteRanges;
    }

    public List getSegmentTimes() {
        return segmentTimes;
    }

    public List getSegmentUrls() {
        return segmentUrls;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // hashCode calls hashCode on each list directly, so it requires all three lists to be
        // non-null, unlike equals, where Intrinsics.areEqual accepts nulls.
        result = 31 * result + Float.floatToIntBits(totalTime);
        result = 31 * result + segmentUrls.hashCode();
        result = 31 * result + segmentTimes.hashCode();
        result = 31 * result + byteRanges.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PlaylistInfo(totalTime=" + totalTime + ", segmentUrls=" + segmentUrls + ", segmentTimes=" + segmentTimes + ", byteRanges=" + byteRanges + ")";
    }
}
