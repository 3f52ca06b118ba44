package config

/**
 * The analytics events of the registration flow.
 */
object RegistrationAnalytics {
    enum class RegistrationAnalyticsEvent {
        complete,
    }
}
