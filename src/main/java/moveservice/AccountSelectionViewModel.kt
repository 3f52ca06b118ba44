package moveservice

import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import service.SumService
import ui.moving.ScreenViewModel

/**
 * The guest move's account step: the accounts the identity lookup found, one row model each, and
 * the selection request in flight (480).
 */
class AccountSelectionViewModel : ScreenViewModel() {
    val moveService: SumService = DraratixMobileApplication.serviceLocator().sumService

    var accounts: List<UnauthAccountLookupResponseEntity> = emptyList()
    var addressItems: List<UnauthAddressItemViewModel> = ArrayList()
}
