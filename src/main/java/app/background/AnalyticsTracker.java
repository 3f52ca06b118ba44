package app.background;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The second analytics channel: events and screens named by plain strings ("EcheckSubmit",
 * "RegisterComplete"), each sent with the account's standing properties (account type and AMI
 * status, once the account is loaded). Records go to the log under the tag "AnalyticsTracker".
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    /** e.g. "Residential/AMI"; set when the account summary is loaded. */
    public static String accountType;
    public static String amiStatus;

    private AnalyticsTracker() {
    }

    public static void track(String event) {
        track(event, new HashMap<>());
    }

    /** The event with its own properties; the standing properties are added to them. */
    public static void track(String event, Map<String, String> properties) {
        properties.putAll(defaultProperties());
        Log.i(TAG, "event " + event + " " + properties);
    }

    /** The event with one numbered custom value, e.g. trackWithValue("EcheckSubmit", 13, "true"). */
    public static void trackWithValue(String event, int index, String value) {
        Map<String, String> properties = new HashMap<>();
        properties.put("value" + index, value);
        track(event, properties);
    }

    /** The same record as trackWithValue(event, index, value). */
    public static void trackEvent(String event, int index, String value) {
        trackWithValue(event, index, value);
    }

    public static void trackScreen(String screen) {
        Log.i(TAG, "screen " + screen + " " + defaultProperties());
    }

    public static Map<String, String> defaultProperties() {
        Map<String, String> properties = new HashMap<>();
        if (accountType != null) {
            properties.put("accountType", accountType);
        }
        if (amiStatus != null) {
            properties.put("amiStatus", amiStatus);
        }
        return properties;
    }

    /** An event named by a plain string, as the bill and billing screens send it. */
    public static void trackEvent(String event) {
        track(event);
    }

    /** An event named by a plain string, as the registration screens send it. */
    public static void logEvent(String event) {
        track(event);
    }
}
