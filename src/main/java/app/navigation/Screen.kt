/*
 * Defines the closed set of screen destinations as a single serializable sealed hierarchy. Screens
 * that need no input are data objects. Screens that need input are data classes whose properties
 * carry that input. Because every subclass is @Serializable, kotlinx.serialization can encode and
 * decode a destination together with its arguments. Because the class is sealed, a when over
 * Screen can cover every case.
 */
package app.navigation

import kotlinx.serialization.Serializable

/**
 * analyticsName defaults to null, and no subclass below passes or overrides it, so every
 * destination shown reports null.
 */
@Serializable
sealed class Screen(
    open val analyticsName: String? = null,
) {

    @Serializable
    data object BillingVideos : Screen()

    @Serializable
    data object BudgetBillConfirmation : Screen()

    @Serializable
    data object BudgetBillEnrolled : Screen()

    @Serializable
    data object BudgetBillError : Screen()

    @Serializable
    data object BudgetBillFAQ : Screen()

    @Serializable
    data object BudgetBillIneligible : Screen()

    @Serializable
    data object BudgetBillOnboardingInfo : Screen()

    @Serializable
    data object BudgetBillOnboardingLanding : Screen()

    @Serializable
    data object ContactUs : Screen()

    @Serializable
    data object GuestMenu : Screen()

    @Serializable
    data object GuestMoveService : Screen()

    @Serializable
    data object GuestOutageMap : Screen()

    /**
     * isReport is nullable but has no default, so every caller must supply it explicitly, and null
     * is a third value distinct from true and false.
     */
    @Serializable
    data class GuestOutagePicker(
        val isReport: Boolean?,
    ) : Screen()

    @Serializable
    data object GuestOutageReport : Screen()

    @Serializable
    data object GuestOutageStatus : Screen()

    /**
     * Carries the same required, nullable isReport flag as GuestOutagePicker.
     */
    @Serializable
    data class GuestOutageValidate(
        val isReport: Boolean?,
    ) : Screen()

    @Serializable
    data object GuestStartService : Screen()

    @Serializable
    data object GuestStreetlightMap : Screen()

    /**
     * Because guid defaults to null, Landing() is a valid destination without an identifier.
     * Data-class equality makes two Landing values unequal whenever their guid differs.
     */
    @Serializable
    data class Landing(
        val guid: String? = null,
    ) : Screen()

    @Serializable
    data object Maintenance : Screen()

    @Serializable
    data object News : Screen()

    /**
     * All three flags default to false rather than null, so NotificationPreferences() means every
     * option is off. A caller can still pass null explicitly.
     */
    @Serializable
    data class NotificationPreferences(
        val isStormMode: Boolean? = false,
        val enrollOutageNotifications: Boolean? = false,
        val showPayments: Boolean? = false,
    ) : Screen()

    @Serializable
    data object Payment : Screen()

    @Serializable
    data object RegistrationLanding : Screen()

    @Serializable
    data object RegistrationPicker : Screen()

    @Serializable
    data object RegistrationValidate : Screen()

    @Serializable
    data object RegistrationWebview : Screen()

    @Serializable
    data object Splash : Screen()

    @Serializable
    data object Terms : Screen()

    // The start-service funnel and the pages it leaves the app for.

    @Serializable
    data object ServiceType : Screen()

    @Serializable
    data object ZipCode : Screen()

    @Serializable
    data object GasTypes : Screen()

    @Serializable
    data object Plans : Screen()

    @Serializable
    data object SelectPlan : Screen()

    @Serializable
    data object BalanceBudget : Screen()

    @Serializable
    data object AutopayMethod : Screen()

    @Serializable
    data object AddBankAccount : Screen()

    @Serializable
    data object AddCard : Screen()

    @Serializable
    data object PaperlessPayment : Screen()

    @Serializable
    data object TermsAndConditions : Screen()

    @Serializable
    data object ApplicantIdUpload : Screen()

    @Serializable
    data object RegistrationIntro : Screen()

    @Serializable
    data object StartServiceWeb : Screen()

    @Serializable
    data object MoveService : Screen()

    @Serializable
    data object ServiceWebLink : Screen()
}
