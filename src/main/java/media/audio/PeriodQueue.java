/*
 * Tracks which media period ids are playing, reading and loading, plus the list in adPeriods, and
 * maps each one to a Timeline that holds it. updatePeriods rebuilds that map from the current
 * timeline after these fields change, keeping an older timeline for a period the current one no
 * longer contains. resolvePeriod is static and shares no state; it picks from a queue the period
 * id the player is on now by matching period uid and ad position.
 */
package media.audio;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public final class PeriodQueue {
    public MediaPeriodId loadingPeriod;
    public ImmutableList<MediaPeriodId> adPeriods;
    public MediaPeriodId playingPeriod;
    /**
     * Rebuilt whole by updatePeriods; a period found in neither the current timeline nor its
     * stored one drops out.
     */
    public ImmutableMap<MediaPeriodId, Timeline> periodTimelines;
    public MediaPeriodId readingPeriod;
    public final Timeline.Period timeline;

    /**
     * The list and map start empty and the three single ids start null, which notifyPeriodTimeline
     * skips.
     */
    public PeriodQueue(Timeline.Period period) {
        this.timeline = period;
        this.adPeriods = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    /**
     * Returns the first queue entry that matches the player's current period and ad state;
     * fallbackPeriod is tried only when the queue is empty, and null means no match.
     */
    public static MediaPeriodId resolvePeriod(Player player, ImmutableList<MediaPeriodId> queue, MediaPeriodId fallbackPeriod, Timeline.Period period) {
        Timeline currentTimeline = player.getCurrentTimeline();
        int currentWindowIndex = player.getCurrentPeriodIndex();
        // An empty timeline gives a null uid, which no period id's uid equals, so nothing can
        // match.
        Object periodUid = currentTimeline.isEmpty() ? null : currentTimeline.getUidOfPeriod(currentWindowIndex);
        // -1 means no ad group and is used while an ad plays or the timeline is empty; otherwise
        // the position is converted to micros and offset by the period's position in the window.
        int adGroupIndexForPositionUs = (player.isPlayingAd() || currentTimeline.isEmpty()) ? -1 : currentTimeline.getPeriod(currentWindowIndex, period).getAdGroupIndexAfterPositionUs(Util.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        int i = 0;
        while (true) {
            if (i >= queue.size()) {
                if (queue.isEmpty() && fallbackPeriod != null && isPeriodMatching(fallbackPeriod, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), adGroupIndexForPositionUs)) {
                    return fallbackPeriod;
                }
                return null;
            }
            MediaPeriodId candidate = queue.get(i);
            if (isPeriodMatching(candidate, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), adGroupIndexForPositionUs)) {
                return candidate;
            }
            i++;
        }
    }

    /**
     * Example: while an ad plays in group 1 at index 0, only an id with the same uid, adGroupIndex
     * 1 and adIndexInAdGroup 0 matches. Outside ads, the id needs adGroupIndex -1 and a
     * nextAdGroupIndex equal to the group after the current position.
     */
    public static boolean isPeriodMatching(MediaPeriodId periodId, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(uid)) {
            return false;
        }
        int periodAdGroupIndex = periodId.adGroupIndex;
        return (isPlayingAd && periodAdGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInGroup) || (!isPlayingAd && periodAdGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    /**
     * A null period is skipped; the current timeline wins when it holds the period's uid, else the
     * stored one is reused, else the period is left out.
     */
    public final void notifyPeriodTimeline(ImmutableMap.Builder<MediaPeriodId, Timeline> builder, MediaPeriodId periodId, Timeline currentTimeline) {
        if (periodId == null) {
            return;
        }
        if (currentTimeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, currentTimeline);
            return;
        }
        Timeline storedTimeline = this.periodTimelines.get(periodId);
        if (storedTimeline != null) {
            builder.put(periodId, storedTimeline);
        }
    }

    public final void updatePeriods(Timeline currentTimeline) {
        ImmutableMap.Builder<MediaPeriodId, Timeline> builder = ImmutableMap.builder();
        // With no adPeriods, the playing, reading and loading ids are added, each skipped when it
        // equals one already added, because buildOrThrow rejects duplicate keys.
        if (this.adPeriods.isEmpty()) {
            notifyPeriodTimeline(builder, this.playingPeriod, currentTimeline);
            if (!Objects.equals(this.readingPeriod, this.playingPeriod)) {
                notifyPeriodTimeline(builder, this.readingPeriod, currentTimeline);
            }
            if (!Objects.equals(this.loadingPeriod, this.playingPeriod) && !Objects.equals(this.loadingPeriod, this.readingPeriod)) {
                notifyPeriodTimeline(builder, this.loadingPeriod, currentTimeline);
            }
        } else {
            // With adPeriods, every entry is added, then the loading id unless the list already
            // holds it.
            for (int i = 0; i < this.adPeriods.size(); i++) {
                notifyPeriodTimeline(builder, this.adPeriods.get(i), currentTimeline);
            }
            if (!this.adPeriods.contains(this.loadingPeriod)) {
                notifyPeriodTimeline(builder, this.loadingPeriod, currentTimeline);
            }
        }
        this.periodTimelines = builder.buildOrThrow();
    }
}
