/*
 * Holds the transfer-service toggle, which starts true and whose setter lambda copies each new
 * value into the shared view model's transferService. It also holds a loading flag that is bound
 * with no lambda, so it stays in this model.
 */
package app.moveservice

import app.background.PropertyFactory
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel

class TransferServiceModel(
    private val activityViewModel: MoveServiceViewModel
) : ObservableModel() {

    private val repository = DraratixMobileApplication.serviceLocator().sumService

    var transferService: Boolean by PropertyFactory.bindable(this, { value: Boolean ->
        activityViewModel.transferService = value
    }, true, intArrayOf(962))

    var isLoading: Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(480))
}
