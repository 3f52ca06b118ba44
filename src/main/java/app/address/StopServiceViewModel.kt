package app.address

import androidx.lifecycle.ViewModel
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import v4.AddressInfo
import java.time.LocalDate

/** The stop-service flow's state shared by its steps (activity-scoped). */
class StopServiceViewModel : ViewModel() {
    /** An active residential account stops in the app; any other goes to the website. */
    var isEligibleForInAppStop = false
    var isCommercial = false

    /** The reply to the submitted stop. */
    var confirmation: ISUMConfirmationEntity? = null

    /** The day service stops, picked on the date step. */
    var stopDate: LocalDate? = null

    /** The address the final bill goes to, entered on the address step. */
    var addressInfo: AddressInfo = AddressInfo()

    /** The final-bill address as the address form and the review read it (the same object). */
    var address: AddressInfo
        get() = addressInfo
        set(value) {
            addressInfo = value
        }

    /** The reply to the stop's eligibility check (outage.OutageResponseHandler kind 5). */
    @JvmField var verification: com.draratix.mobile.service.entity.ISUMVerificationEntity? = null

    /** Set when the user switched accounts on the date step, so the steps reload. */
    var accountChanged = false
}
