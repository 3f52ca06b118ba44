package moveservice

import com.draratix.mobile.service.entity.AccountLookupEntity
import service.Formatter

/** One account row of the guest move's account step: the account's service address. */
class UnauthAddressItemViewModel {
    var address: AccountLookupEntity.AccountDetails? = null
    var stringProvider: Formatter? = null

    /** Whether this row is the account picked. */
    var isSelected = false

    val addressText: String
        get() = address?.address.orEmpty()

    val accountNumber: String
        get() = address?.accountNumber.orEmpty()
}
