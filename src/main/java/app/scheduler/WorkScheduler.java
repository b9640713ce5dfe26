package app.scheduler;

import androidx.work.impl.Scheduler;

/**
 * A WorkManager scheduler under the name the scheduling code uses.
 */
public interface WorkScheduler extends Scheduler {
}
