package moveservice

import androidx.navigation.fragment.NavHostFragment
import com.draratix.mobile.R
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import com.draratix.mobile.ui.unauthenticated.moving.move_service.MoveUnauthenticatedIdentityVerifyFragment
import service.ServiceResult

/**
 * The identity lookup's reply on the identity step: the accounts found go to the account picker; no
 * account for those details asks to change them; any other failure shows the API error dialog.
 */
class VerifyCallback(val kind: Int, private val fragment: MoveUnauthenticatedIdentityVerifyFragment) {
    fun onResult(result: ServiceResult<MutableList<Any?>>) {
        val model = fragment.viewModel as IdentityVerifyViewModel
        model.isLoading = false
        if (!fragment.isAdded) return
        val accounts = result.value?.filterIsInstance<UnauthAccountLookupResponseEntity>()
        when {
            result.isSuccess && !accounts.isNullOrEmpty() -> {
                fragment.moveServiceViewModel.accounts = accounts
                NavHostFragment.findNavController(fragment).navigate(R.id.action_identityVerify_to_accountSelection)
            }
            result.isSuccess || result.error?.code == "FN-ACCT-NOTFOUND" -> fragment.showValidationDialog()
            else -> model.hasApiError = true
        }
    }
}
