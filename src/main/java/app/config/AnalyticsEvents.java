package app.config;

/**
 * The analytics category of the billing-history screens, with its events
 * (Analytics.logEvent(AnalyticsEvents.INSTANCE, AnalyticsEvents.Event.x)).
 */
public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    private AnalyticsEvents() {
    }

    public enum Event {
        history_view_more_past_header,
        history_view_more_past_row,
        history_view_more_upcoming_header
    }

    public enum AnalyticsEvent {
        history_view_more_upcoming_header
    }
}
