package moveservice

import androidx.lifecycle.ViewModel
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity

/** The guest move's state shared by its steps (activity-scoped): who the user is and the account picked. */
class MoveServiceViewModel : ViewModel() {
    var ssnTaxId: String = ""
    var phoneNumber: String = ""
    var accounts: List<UnauthAccountLookupResponseEntity>? = null
    var selectedAccountId: String? = null
}
