package homeprofile

import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ServiceError
import profile.HomeProfileDetails
import service.ProfileService
import service.SumService

/**
 * The home-profile screen's state: the saved profile (details) and the choices being edited. Field
 * 320 is announced whenever a choice or the loaded profile changes, 480 when loading starts or ends.
 */
class HomeProfileViewModel : ObservableModel() {
    @JvmField val sumService: SumService = DraratixMobileApplication.serviceLocator().sumService
    @JvmField val repository: ProfileService = DraratixMobileApplication.serviceLocator().profileService

    @JvmField var details: HomeProfileDetails? = null
    @JvmField var homeType: HomeProfileDetails.HomeType? = null
    @JvmField var heatType: HomeProfileDetails.HeatType? = null
    @JvmField var squareFeet: Int? = null
    @JvmField var numAdults: Int? = null
    @JvmField var numChildren: Int? = null

    /** Requests still running. */
    @JvmField val pendingRequests = mutableListOf<Any>()
    @JvmField var requestError: ServiceError? = null
    @JvmField var isLoading = false
}
