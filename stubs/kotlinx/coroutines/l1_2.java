// Stand-in for a shrunk kotlinx-coroutines internal (Job) that app/ads (OmImpressionTracker, VisibilityCheckJob) uses.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/** A running coroutine's Job; f cancels it. */
public final class l1_2 {
    public final Job job;

    public l1_2(Job job) {
        this.job = job;
    }

    public void f(CancellationException cause) {
        job.cancel(cause);
    }
}
