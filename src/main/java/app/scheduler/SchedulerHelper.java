package app.scheduler;

import android.os.Build;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import support.WorkSpecRecord;
import support.WorkSpecStore;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * One currentTimeMillis value stamps every record, so all records in a call share an enqueue
     * time. An empty list writes nothing.
     */
    public static void updateEnqueueTimes(WorkSpecStore workSpecStore, Clock clock, ArrayList<WorkSpecRecord> list) {
        if (list.size() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            for (WorkSpecRecord record : list) {
                workSpecStore.setLastEnqueueTime(record.id, currentTimeMillis);
            }
        }
    }

    /**
     * A null or empty scheduler list returns before any transaction is opened.
     */
    public static void notifySchedulers(Configuration configuration, WorkDatabase workDatabase, List<WorkScheduler> list) {
        if (list != null && list.size() != 0) {
            WorkSpecStore workSpecStore = workDatabase.workSpecDao();
            // All reads and enqueue-time writes share one transaction. Schedulers are called only
            // after it ends.
            workDatabase.beginTransaction();
            ArrayList<WorkSpecRecord> eligible;
            ArrayList<WorkSpecRecord> unscheduled;
            try {
                ArrayList<WorkSpecRecord> allEligible;
                // On API 24 and above, all eligible specs are also fetched and merged into the
                // eligible list.
                if (Build.VERSION.SDK_INT >= 24) {
                    allEligible = workSpecStore.getAllEligibleWorkSpecs();
                    updateEnqueueTimes(workSpecStore, configuration.c, allEligible);
                } else {
                    allEligible = null;
                }
                eligible = workSpecStore.getEligibleWorkSpecs(configuration.j);
                updateEnqueueTimes(workSpecStore, configuration.c, eligible);
                if (allEligible != null) {
                    eligible.addAll(allEligible);
                }
                unscheduled = workSpecStore.getAllUnscheduled();
                workDatabase.setTransactionSuccessful();
            } finally {
                // If a read throws, the transaction ends without being marked successful and the
                // exception propagates before any scheduler is called.
                workDatabase.endTransaction();
            }
            // Delegated schedulers receive the eligible specs, and the others receive only the
            // unscheduled ones.
            if (eligible.size() > 0) {
                WorkSpecRecord[] records = eligible.toArray(new WorkSpecRecord[eligible.size()]);
                for (WorkScheduler scheduler : list) {
                    if (scheduler.isDelegated()) {
                        scheduler.schedule(records);
                    }
                }
            }
            if (unscheduled.size() > 0) {
                WorkSpecRecord[] records = unscheduled.toArray(new WorkSpecRecord[unscheduled.size()]);
                for (WorkScheduler scheduler : list) {
                    if (!scheduler.isDelegated()) {
                        scheduler.schedule(records);
                    }
                }
            }
        }
    }
}
