package media.audio;

import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.w2_2;
import com.google.android.exoplayer2.y2_2;
import com.google.android.gms.common.api.internal.w0_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.o0_2;
import com.google.common.collect.r1_2;
import com.google.common.collect.t0_2;
import com.google.common.collect.w1_2;

import connectivity.ListUtils;

import source.PeriodId;

import util.MediaTime;

/**
 * Holds the playing, reading and loading PeriodIds and a per-period map that updatePeriods
 * rebuilds.
 */
public final class PeriodQueue {
    public PeriodId loadingPeriod;
    public o0_2 adPeriods;
    public PeriodId playingPeriod;
    public w1_2 periodTimelines;
    public PeriodId readingPeriod;
    public final w2_2 timeline;

    public PeriodQueue(w2_2 period) {
        this.timeline = period;
        l0_2 emptyIterator = o0_2.c;
        this.adPeriods = r1_2.f;
        this.periodTimelines = w1_2.h;
    }

    /**
     * Returns the first queued PeriodId matching the player's current state; the fallback is tried
     * only when the queue is empty.
     */
    public static PeriodId resolvePeriod(j2_2 player, o0_2 queue, PeriodId fallbackPeriod, w2_2 period) {
        y2_2 currentTimeline = player.H();
        int currentWindowIndex = player.j();
        // With an empty timeline the uid is null, and uid.equals(null) is false by the equals
        // contract, so nothing matches.
        Object periodUid = currentTimeline.q() ? null : currentTimeline.m(currentWindowIndex);
        // -1 means no ad group and is used while an ad plays or the timeline is empty; otherwise
        // the position is converted to micros and offset by period.g().
        int adGroupIndexForPositionUs = (player.e() || currentTimeline.q()) ? -1 : currentTimeline.f(currentWindowIndex, period).b(MediaTime.toMicros(player.getCurrentPosition()) - period.g());
        int i = 0;
        while (true) {
            if (i >= queue.size()) {
                // A non-empty queue with no match returns null even if the fallback would match.
                if (queue.isEmpty() && fallbackPeriod != null && isPeriodMatching(fallbackPeriod, periodUid, player.e(), player.B(), player.o(), adGroupIndexForPositionUs)) {
                    return fallbackPeriod;
                }
                return null;
            }
            PeriodId candidate = (PeriodId) queue.get(i);
            if (isPeriodMatching(candidate, periodUid, player.e(), player.B(), player.o(), adGroupIndexForPositionUs)) {
                return candidate;
            }
            i++;
        }
    }

    /**
     * The uid must match; during an ad, group and index must match, otherwise the period must be
     * non-ad (-1) with a matching next ad group.
     */
    public static boolean isPeriodMatching(PeriodId periodId, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!periodId.uid.equals(uid)) {
            return false;
        }
        int periodAdGroupIndex = periodId.adGroupIndex;
        return (isPlayingAd && periodAdGroupIndex == adGroupIndex && periodId.adIndexInGroup == adIndexInGroup) || (!isPlayingAd && periodAdGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    /**
     * A null period is skipped; the current timeline wins when its b(uid) is not -1, else the
     * stored one is reused, else the period is left out.
     */
    public final void notifyPeriodTimeline(w0_2 builder, PeriodId periodId, y2_2 currentTimeline) {
        if (periodId == null) {
            return;
        }
        if (currentTimeline.b(periodId.uid) != -1) {
            builder.m(periodId, currentTimeline);
            return;
        }
        y2_2 storedTimeline = (y2_2) this.periodTimelines.get(periodId);
        if (storedTimeline != null) {
            builder.m(periodId, storedTimeline);
        }
    }

    /**
     * Rebuilt from scratch, so any period not added here loses its stored timeline.
     */
    public final void updatePeriods(y2_2 currentTimeline) {
        w0_2 builder = t0_2.a();
        if (this.adPeriods.isEmpty()) {
            notifyPeriodTimeline(builder, this.playingPeriod, currentTimeline);
            // These checks keep the same period from being added twice when playing, reading and
            // loading coincide.
            if (!ListUtils.areEqual(this.readingPeriod, this.playingPeriod)) {
                notifyPeriodTimeline(builder, this.readingPeriod, currentTimeline);
            }
            if (!ListUtils.areEqual(this.loadingPeriod, this.playingPeriod) && !ListUtils.areEqual(this.loadingPeriod, this.readingPeriod)) {
                notifyPeriodTimeline(builder, this.loadingPeriod, currentTimeline);
            }
        } else {
            for (int i = 0; i < this.adPeriods.size(); i++) {
                notifyPeriodTimeline(builder, (PeriodId) this.adPeriods.get(i), currentTimeline);
            }
            // A null loadingPeriod is passed on here and ignored by notifyPeriodTimeline.
            if (!this.adPeriods.contains(this.loadingPeriod)) {
                notifyPeriodTimeline(builder, this.loadingPeriod, currentTimeline);
            }
        }
        this.periodTimelines = builder.f();
    }
}
