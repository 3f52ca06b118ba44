package app.address

import androidx.lifecycle.ViewModel
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import v4.AddressInfo
import java.time.LocalDate
import java.util.Calendar

/** The stop-service flow's state shared by its steps (activity-scoped). */
class StopServiceViewModel : ViewModel() {
    /** An active residential account stops in the app; any other goes to the website. */
    var isEligibleForInAppStop = false
    var isCommercial = false

    /** The reply to the submitted stop. */
    @JvmField
    var confirmation: ISUMConfirmationEntity? = null

    /** The day service stops, picked on the date step. */
    var stopDate: LocalDate? = null

    /** The days the stop can be scheduled on, as the date step received them; the pickers keep to their span. */
    @JvmField
    var dateLimits: Array<Calendar> = emptyArray()

    /** The earliest day the stop can be scheduled on (the first of dateLimits). */
    @JvmField
    var minDate: Calendar? = null

    /** The address the final bill goes to, entered on the address step. */
    @JvmField
    var address: AddressInfo = AddressInfo()

    /** The final-bill address as the address step writes it (the same object). */
    var addressInfo: AddressInfo
        get() = address
        set(value) {
            address = value
        }

    /** The reply to the stop's eligibility check (outage.OutageResponseHandler kind 5). */
    @JvmField var verification: com.draratix.mobile.service.entity.ISUMVerificationEntity? = null

    /** Set when the user switched accounts on the date step, so the steps reload. */
    var accountChanged = false
}
