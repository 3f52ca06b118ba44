package app.address

import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication

class AddressDependencies(private val activityViewModel: ActivityViewModel) : ObservableModel() {
    /**
     * Both are fetched from the application component once, when this object is built.
     */
    private val userSession = DraratixMobileApplication.appComponent().userSession()
    private val appSettings = DraratixMobileApplication.appComponent().appSettings()
}
