package events

/**
 * The guest outage screens that the app reports to analytics.
 */
enum class ScreenEvents {
    report_complete,
    report_outage,
    map,
}
