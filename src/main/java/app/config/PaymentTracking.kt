package app.config

/**
 * The analytics category of the payment screen and its events: Analytics.logEvent(PaymentTracking,
 * PaymentEvent.submit) is recorded as "PaymentTracking:submit".
 */
object PaymentTracking {
    const val category = "PaymentTracking"

    enum class PaymentEvent {
        switch_payment_method,
        cancel,
        view_terms,
        submit,
    }

    /** How the receipt is sent: by email, by text, both or not at all. */
    enum class ReceiptOption {
        email,
        text,
        both,
        none,
    }
}
