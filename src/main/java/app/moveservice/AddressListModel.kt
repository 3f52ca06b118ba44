/*
 * Observable state for an address list screen: a list of address strings that starts empty and an
 * API-error flag that starts false. Both are bound with no setter lambda, so changes stay in this
 * model.
 */
package app.moveservice

import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import app.background.PropertyFactory
import java.util.ArrayList

class AddressListModel(
    activityViewModal: MoveServiceViewModel
) : ObservableModel() {

    private val repository = DraratixMobileApplication.serviceLocator().sumService

    var addressData: ArrayList<String> by PropertyFactory.bindable(this, null, ArrayList<String>(), intArrayOf(43))

    var apiError: Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(78))
}
