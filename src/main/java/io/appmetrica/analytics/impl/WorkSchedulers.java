/*
 * Hands stored work specs to a list of schedulers. It reads scheduled and batched specs, stamps
 * them with the current time, and reads all specs, all between workDatabase.e() and a
 * finally-guarded workDatabase.k(). Schedulers whose isEnabled() is true then receive the stamped
 * specs, and the rest receive the full list.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkSchedulers {

    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    public static void scheduleWork(
            @NonNull androidx.work.a configuration,
            @NonNull WorkDatabase workDatabase,
            List<FeatureFlagStore> schedulers) {

        // A null or empty scheduler list returns before the database is touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        ArrayList<WorkSpecRecord> ephemeralWork;
        ArrayList<WorkSpecRecord> allEligibleWork;

        WorkRecordDao workRecordDao = workDatabase.X();
        workDatabase.e();
        try {
            ArrayList<WorkSpecRecord> eligibleWork = workRecordDao.getScheduled();
            markSchedulingTime(workRecordDao, configuration.d, eligibleWork);
            ephemeralWork = workRecordDao.getBatch(configuration.k);
            markSchedulingTime(workRecordDao, configuration.d, ephemeralWork);
            // ephemeralWork now holds the batch first and then the scheduled specs, and is what
            // enabled schedulers receive.
            ephemeralWork.addAll(eligibleWork);
            allEligibleWork = workRecordDao.getAll();
            workDatabase.Q();
        } finally {
            // In finally, so k() runs even when a read or a time mark throws.
            workDatabase.k();
        }

        if (ephemeralWork.size() > 0) {
            WorkSpecRecord[] eligibleArray = ephemeralWork.toArray(new WorkSpecRecord[ephemeralWork.size()]);

            // Delegate to the underlying schedulers.
            for (FeatureFlagStore scheduler : schedulers) {
                if (scheduler.isEnabled()) {
                    scheduler.report(eligibleArray);
                }
            }
        }

        if (allEligibleWork.size() > 0) {
            WorkSpecRecord[] allEligibleArray = allEligibleWork.toArray(new WorkSpecRecord[allEligibleWork.size()]);

            // Delegate to the underlying schedulers.
            for (FeatureFlagStore scheduler : schedulers) {
                if (!scheduler.isEnabled()) {
                    scheduler.report(allEligibleArray);
                }
            }
        }
    }

    public static void markSchedulingTime(
            WorkRecordDao dao,
            ClockSource clock,
            List<WorkSpecRecord> workSpecs) {

        // An empty list makes no dao call; otherwise every spec gets the same timestamp, so three
        // specs give three countAfter calls with one shared now.
        if (workSpecs.size() > 0) {
            // Only null-checks clock; the time itself comes from System.currentTimeMillis.
            clock.getClass();
            final long now = System.currentTimeMillis();
            for (WorkSpecRecord workSpec : workSpecs) {
                dao.countAfter(now, workSpec.id);
            }
        }
    }
}
