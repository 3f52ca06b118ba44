package app.config;

/**
 * The analytics category of the billing-history and bill screens, with its events
 * (Analytics.logEvent(AnalyticsEvents.INSTANCE, AnalyticsEvents.Event.x)).
 */
public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();
    /** The category the events are logged under. */
    public static final AnalyticsEvents category = INSTANCE;

    private AnalyticsEvents() {
    }

    public enum Event {
        history_view_more_past_header,
        history_view_more_past_row,
        history_view_more_upcoming_header,
        current_pdf_not_available,
        bill_not_available
    }

    public enum AnalyticsEvent {
        view_pdf,
        history_view_more_upcoming_header
    }
}
