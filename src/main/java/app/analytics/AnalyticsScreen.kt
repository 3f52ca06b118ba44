package app.analytics

/**
 * The names of the screens that the app reports to analytics by name.
 */
enum class AnalyticsScreen {
    billing_videos,
}
