/*
 * Hands pending work specs to schedulers. Inside one database transaction it reads the eligible
 * specs up to the configured limit, stamps each as scheduled with the current time, and reads all
 * eligible specs for the greedy schedulers. After the transaction ends, the limited batch goes to
 * schedulers with limited slots and the full batch goes to the rest. A null or empty scheduler
 * list does nothing and opens no transaction.
 */
package app.scheduler;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void updateEnqueueTimes(WorkSpecDao workSpecStore, ArrayList<WorkSpec> list) {
        // An empty list skips reading the clock, and every spec in one call gets the same
        // timestamp.
        if (list.size() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            for (WorkSpec record : list) {
                workSpecStore.markWorkSpecScheduled(record.id, currentTimeMillis);
            }
        }
    }

    public static void notifySchedulers(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> list) {
        if (list != null && list.size() != 0) {
            WorkSpecDao workSpecStore = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            ArrayList<WorkSpec> eligible;
            ArrayList<WorkSpec> unscheduled;
            try {
                eligible = new ArrayList<>(workSpecStore.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit()));
                // The stamping runs inside the caller's transaction, so it commits together with
                // the reads or not at all.
                updateEnqueueTimes(workSpecStore, eligible);
                // The greedy (unlimited) schedulers take every eligible spec.
                unscheduled = new ArrayList<>(workSpecStore.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT));
                workDatabase.setTransactionSuccessful();
            } finally {
                // Closing in finally ends the transaction even when a query throws; changes commit
                // only if setTransactionSuccessful was reached.
                workDatabase.endTransaction();
            }
            // Each scheduler falls into exactly one group by hasLimitedSchedulingSlots, so none
            // gets both batches.
            if (eligible.size() > 0) {
                WorkSpec[] records = eligible.toArray(new WorkSpec[eligible.size()]);
                for (Scheduler scheduler : list) {
                    if (scheduler.hasLimitedSchedulingSlots()) {
                        scheduler.schedule(records);
                    }
                }
            }
            if (unscheduled.size() > 0) {
                WorkSpec[] records = unscheduled.toArray(new WorkSpec[unscheduled.size()]);
                for (Scheduler scheduler : list) {
                    if (!scheduler.hasLimitedSchedulingSlots()) {
                        scheduler.schedule(records);
                    }
                }
            }
        }
    }
}
