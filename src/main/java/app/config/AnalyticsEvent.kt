package app.config

/**
 * The names of the analytics events that the app logs.
 */
enum class AnalyticsEvent {
    initialAuthenticatedScreenStart,
    paperlessEBillStart,
    paperlessEBillSubmit,
    paperlessLearnMore,
    return_to_signin,
    homeProfileStart,
    homeProfileSubmit,
}
