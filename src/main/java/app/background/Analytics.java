package app.background;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics facade. An event is named by its category (a key object or a plain string)
 * and the event constant, e.g. "PaymentTracking:submit"; screens and user properties go the same
 * way. No analytics back end is bundled, so every record goes to the log under the tag
 * "Analytics".
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    /** An event of a category, e.g. logEvent(PaymentTracking.INSTANCE, PaymentEvent.submit). */
    public static void logEvent(Object category, Enum<?> event) {
        send("event", categoryName(category) + ":" + event.name(), null);
    }

    /** An event that names itself, e.g. logEvent(AnalyticsEvent.makePaymentStart). */
    public static void logEvent(Object event) {
        send("event", eventName(event), null);
    }

    /** The same record as logEvent(category, event). */
    public static void trackEvent(Object category, Enum<?> event) {
        logEvent(category, event);
    }

    /** The same record as logEvent(event). */
    public static void trackEvent(Object event) {
        logEvent(event);
    }

    public static void trackScreen(Object screen) {
        send("screen", eventName(screen), null);
    }

    public static void setUserProperty(Object property, String value) {
        Bundle properties = new Bundle();
        properties.putString(eventName(property), value);
        send("user_property", eventName(property), properties);
    }

    /** Null signs the user out of the analytics session. */
    public static void setUser(String userId) {
        send("user", String.valueOf(userId), null);
    }

    static String categoryName(Object category) {
        return category instanceof String ? (String) category : category.getClass().getSimpleName();
    }

    static String eventName(Object event) {
        return event instanceof Enum ? ((Enum<?>) event).name() : String.valueOf(event);
    }

    private static void send(String kind, String name, Bundle properties) {
        Log.i(TAG, kind + " " + name + (properties == null ? "" : " " + properties));
    }

    /** An event of a category, as the bill screens send it (same record as logEvent). */
    public static void track(Object category, Enum<?> event) {
        logEvent(category, event);
    }
}
