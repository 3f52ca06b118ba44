package outage;

import android.os.Bundle;

/**
 * Logs a named event with its values.
 */
public interface EventLogger {
    void logEvent(String name, Bundle values);
}
