/*
 * Observable state for the seamless-eligibility step: a checked flag that starts false and an
 * eligibility flag that starts true. Both are bound with no setter lambda, so neither writes into
 * the shared view model.
 */
package app.moveservice

import app.background.PropertyFactory
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel

class SeamlessEligibilityModel(
    activityViewModel: MoveServiceViewModel
) : ObservableModel() {

    private val repository = DraratixMobileApplication.serviceLocator().sumService

    var isChecked: Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(156))

    var isSeamlessEligible: Boolean by PropertyFactory.bindable(this, null, true, intArrayOf(717))
}
