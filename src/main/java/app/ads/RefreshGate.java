/*
 * Sends a fresh timestamp to the date receiver of every registered ad session when the gate turns
 * active and refreshing is enabled. onStateChanged calls refreshIfStale only on an
 * inactive-to-active change, and refreshIfStale records the time, then hands each session its own
 * copy.
 */
package app.ads;

import app.media.MediaUtils;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class RefreshGate implements StateListener {
    public static final RefreshGate DEFAULT = new RefreshGate(new TimeSource(0));
    public final MediaUtils guard;
    public final TimeSource clock;
    public Date lastRefresh;
    public boolean active;
    public boolean refreshEnabled;

    public RefreshGate(TimeSource clock) {
        this.clock = clock;
        this.guard = new MediaUtils(19);
    }

    @Override
    public final void onStateChanged(boolean isActive) {
        // Only the false-to-true change refreshes; repeated true calls do nothing.
        if (!this.active && isActive) {
            refreshIfStale();
        }
        this.active = isActive;
    }

    public final void refreshIfStale() {
        this.guard.getClass();

        Date currentDate = new Date();
        Date date = this.lastRefresh;

        // The time is recorded even when refreshing is disabled.
        if ((date == null) || currentDate.after(date)) {
            this.lastRefresh = currentDate;

            if (this.refreshEnabled) {

                Iterator iterator = ((Collection<AdSession>) SessionRegistry.instance.getSessions()).iterator();
                while (iterator.hasNext()) {
                    DateReceiver dateReceiver = ((AdSession) iterator.next()).dateReceiver;
                    Date date2 = this.lastRefresh;
                    // Each receiver gets a clone, so none can alter lastRefresh through the Date
                    // it receives.
                    dateReceiver.onDate(date2 != null ? (Date) ((Date) date2).clone() : null);
                }
            }
        }
    }
}
