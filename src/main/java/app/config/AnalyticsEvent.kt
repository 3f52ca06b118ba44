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
    send_code_validated,
    send_code_cta,
    account_selected_cta,
    resend_code_cta,
    homeProfileStart,
    homeProfileSubmit,
    reportOutageStart,
    reportOutageSubmit,
    reportOutageNetworkComplete,
    makePaymentStart,
    makePaymentNext,
}
