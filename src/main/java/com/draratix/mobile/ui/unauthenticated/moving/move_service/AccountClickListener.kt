/*
 * Sticky-button action for the account selection step. When the nav host's current fragment is the
 * account selection screen, it reads the phone number, picked account id and SSN/tax id from the
 * shared move model. It then turns on the screen's loading flag and asks the move service to
 * select the account. The reply goes to a chained listener that drives a response handler bound to
 * that fragment.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import moveservice.AccountSelectionViewModel
import ui.moving.ChainedResponseListener
import ui.moving.ResponseHandler
import service.ResultCallback
import v4.MoveAccount

/**
 * Sticky call to action of the account selection screen: submits the picked account.
 */
class AccountClickListener(val navHostFragment: NavHostFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // primaryNavigationFragment is the destination now showing; if it is any other fragment or
        // none, the click does nothing.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (fragment != null) {
            if (fragment is AccountSelectionFragment) {
                val accountSelectionViewModel = fragment.viewModel as AccountSelectionViewModel
                // Missing values are sent as empty strings instead of null, so selectAccount
                // always gets three non-null strings; for example, with no picked account it sends
                // an empty id.
                val phoneNumber = fragment.moveServiceViewModel.phoneNumber ?: ""
                val selectedAccountId = fragment.moveServiceViewModel.selectedAccountId ?: ""
                val ssnTaxId = fragment.moveServiceViewModel.ssnTaxId ?: ""
                val responseHandler = ResponseHandler(0, fragment)
                // This is set before the request so the screen's property callback can show the
                // full-screen loader while the call runs.
                accountSelectionViewModel.isLoading = true
                accountSelectionViewModel.moveService.selectAccount(
                    phoneNumber,
                    selectedAccountId,
                    ssnTaxId,
                    // The listener is a raw Java callback that serves several reply types.
                    (ChainedResponseListener(accountSelectionViewModel, responseHandler, 0) as ResultCallback<MoveAccount>),
                )
            }
        }
    }
}
