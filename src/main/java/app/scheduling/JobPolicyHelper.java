/*
 * Two static pass-throughs: one sets the battery-not-low job constraint, and the other turns on
 * StrictMode detection of unbuffered I/O.
 */
package app.scheduling;

import android.app.job.JobInfo;
import android.os.StrictMode;

public final class JobPolicyHelper {
    public static void applyBatteryNotLow(JobInfo.Builder b, boolean enabled) {
        b.setRequiresBatteryNotLow(enabled);
    }

    public static void applyUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder b) {
        b.detectUnbufferedIo();
    }
}
