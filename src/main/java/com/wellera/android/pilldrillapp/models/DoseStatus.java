/*
 * Splits one dose slot's counts into completed, extra, overdue, scheduled and skipped buckets. A
 * single static factory does all the work. It reads the current time from DateTimeHelpers to
 * choose between overdue and scheduled. Each call returns a fresh DoseStatus, so no state is
 * shared between results.
 */
package com.wellera.android.pilldrillapp.models;

import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

public class DoseStatus {

    /**
     * Counts per bucket, where zero means none. In a result from getDoseStatus, overdue and
     * scheduled are never both nonzero, because one time check decides which of them gets the
     * pending count.
     */
    public int completed = 0, extra = 0, overdue = 0, scheduled = 0, skipped = 0;

    /**
     * When isExtraDoseStatus is true, only extra is set, to completedCount, and the due time and
     * the other counts are ignored. A null doseCount is treated as zero.
     */
    public static DoseStatus getDoseStatus(Integer doseCount, int completedCount, int skippedCount, long dueDateEpoch, boolean isExtraDoseStatus) {
        DoseStatus doseStatus = new DoseStatus();
        doseStatus.completed = 0;
        doseStatus.extra = 0;
        doseStatus.overdue = 0;
        doseStatus.scheduled = 0;
        doseStatus.skipped = 0;

        if (isExtraDoseStatus) {
            doseStatus.extra = completedCount;
        } else {
            // Only a time strictly later than the due time counts as overdue, so at exactly the
            // due time the dose is still scheduled.
            boolean isOverdue = DateTimeHelpers.epoch() > dueDateEpoch;
            int currentDoseCount = doseCount != null ? doseCount : 0;
            int scheduledExtraCount = 0;
            int completedRegularCount = 0;
            int regularDueCount = 0;

            // With no expected count, the pending state becomes a single flag of 1 rather than a
            // count, and skipped is likewise capped at 1.
            if (currentDoseCount == 0) {
                // nothing scheduled
                if (completedCount == 0) {
                    // if nothing is completed, then it's either overdue or scheduled, and could be skipped
                    if (isOverdue) {
                        doseStatus.overdue = 1;
                    }
                    if (!isOverdue) {
                        doseStatus.scheduled = 1;
                    }

                    if (skippedCount > 0) {
                        doseStatus.skipped = 1;
                    }
                } else {
                    // any completed doses count as completed
                    doseStatus.completed = completedCount;
                }
            } else {
                // take the intersection between the completed and scheduled (minus skipped)
                scheduledExtraCount = completedCount - currentDoseCount;
                // Example: doseCount 3, completed 5 and skipped 0 give extra 2 and due -2, which
                // is clamped to 0 below, so completed regular is 5 - 2 = 3. With doseCount 4,
                // completed 1 and skipped 1, extra clamps to 0 and due is 2.
                regularDueCount = currentDoseCount - completedCount - skippedCount;

                if (regularDueCount < 0) {
                    regularDueCount = 0;
                }
                if (scheduledExtraCount < 0) {
                    scheduledExtraCount = 0;
                }

                completedRegularCount = completedCount - scheduledExtraCount;
                if (completedRegularCount < 0) {
                    completedRegularCount = 0;
                }

                doseStatus.completed = completedRegularCount;
                if (isOverdue) {
                    doseStatus.overdue = regularDueCount;
                }
                if (!isOverdue) {
                    doseStatus.scheduled = regularDueCount;
                }
                doseStatus.extra = scheduledExtraCount;
                // Skipped is passed through unclamped, even when it exceeds the remaining doses.
                doseStatus.skipped = skippedCount;
            }
        }
        return doseStatus;
    }
}
