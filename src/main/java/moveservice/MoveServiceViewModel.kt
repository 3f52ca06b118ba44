package moveservice

import androidx.lifecycle.ViewModel
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity

/** The guest move's state shared by its steps (activity-scoped): who the user is and the account picked. */
class MoveServiceViewModel : ViewModel() {
    @JvmField var ssnTaxId: String = ""
    @JvmField var phoneNumber: String = ""
    @JvmField var accounts: List<UnauthAccountLookupResponseEntity>? = null
    @JvmField var selectedAccountId: String? = null
}
