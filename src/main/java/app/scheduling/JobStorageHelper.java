/*
 * Sets or clears the storage-not-low constraint on a JobInfo builder.
 */
package app.scheduling;

import android.app.job.JobInfo;

public final class JobStorageHelper {
    public static void applyStorageNotLow(JobInfo.Builder b, boolean enabled) {
        b.setRequiresStorageNotLow(enabled);
    }
}
