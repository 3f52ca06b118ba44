package app.address

import androidx.lifecycle.ViewModel
import com.draratix.mobile.service.entity.ISUMConfirmationEntity

/** The stop-service flow's state shared by its steps (activity-scoped). */
class StopServiceViewModel : ViewModel() {
    /** An active residential account stops in the app; any other goes to the website. */
    var isEligibleForInAppStop = false
    var isCommercial = false

    /** The reply to the submitted stop. */
    var confirmation: ISUMConfirmationEntity? = null
}
