package app.mapper

import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import com.draratix.mobile.service.entity.ValidatedAccountEntity
import v4.AccountLookupItem
import v4.ValidatedAccount

/**
 * Account entities of the API into the app's account models.
 */
object AccountMapper {
    /** Null for a null entity. */
    @JvmStatic
    fun toValidatedAccount(entity: ValidatedAccountEntity?): ValidatedAccount? = entity?.let {
        ValidatedAccount().apply {
            accountNumber = it.accountNumber
            address = it.address
            isMultipleAccount = it.isMultipleAccount
        }
    }

    /** The accounts of an account lookup; null entries are dropped, a null list stays null. */
    @JvmStatic
    fun toAccountList(list: MutableList<Any?>?): List<AccountLookupItem>? = list?.mapNotNull { item ->
        (item as UnauthAccountLookupResponseEntity?)?.accountDetails?.let { details ->
            AccountLookupItem().apply {
                accountNumber = details.accountNumber ?: ""
                address = details.address ?: ""
                accountType = details.accountType ?: ""
            }
        }
    }
}
