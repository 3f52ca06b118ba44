package B0;

/**
 * Duration helper: a duration in minutes as hours.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static double toHours(int minutes) {
        return minutes / 60.0;
    }
}
