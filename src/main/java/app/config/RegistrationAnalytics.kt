package app.config

/** The analytics category of the registration screens' events. */
object RegistrationAnalytics {
    /** The category as the registration callbacks pass it. */
    @JvmField
    val category: RegistrationAnalytics = this

    enum class Event {
        resend_email,
        account_invalid,
    }
}
