/*
 * Forwards a network requirement to a JobInfo builder so the job waits for a matching network.
 */
package app.scheduling;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void applyRequiredNetwork(JobInfo.Builder b, NetworkRequest nr) {
        b.setRequiredNetwork(nr);
    }
}
