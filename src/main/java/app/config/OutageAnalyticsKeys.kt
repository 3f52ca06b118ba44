package app.config

/**
 * The signed-in outage status screen's analytics category.
 */
object OutageAnalyticsKeys {
    enum class OutageScreenEvent {
        map,
        report_outage,
        view_details,
    }
}
