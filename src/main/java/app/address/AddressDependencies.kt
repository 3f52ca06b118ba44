/*
 * Gives address code the stop-service view model, and fetches the session store and settings from
 * the application at construction.
 */
package app.address

import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication

class AddressDependencies(val activityViewModel: StopServiceViewModel) : ObservableModel() {
    private val userSession = DraratixMobileApplication.sessionStore()
    private val appSettings = DraratixMobileApplication.settings()
}
