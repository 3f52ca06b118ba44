package app.repository;

import java.util.Date;

public final class TimeUtils {
    /**
     * Current timestamp in milliseconds since the epoch.
     */
    public static long currentTimeMillis() {
        // Same value as System.currentTimeMillis(), but a new Date is allocated on each call.
        return new Date().getTime();
    }
}
