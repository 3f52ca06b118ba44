/*
 * Sticky-button action for the identity step. If the showing destination is the identity fragment,
 * it reads the phone number and SSN/tax id from that screen's model, sets its loading flag and
 * calls verifyIdentity. The call's reply goes to a response listener that wraps a VerifyCallback
 * bound to the fragment.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import moveservice.IdentityVerifyViewModel
import moveservice.VerifyCallback
import moveservice.VerifyResponseListener

class VerifyClickListener(
    val navHostFragment: NavHostFragment,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // If any other destination is showing, or none, the click does nothing.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment

        if (fragment != null) {
            if (fragment is MoveUnauthenticatedIdentityVerifyFragment) {
                val identityViewModel = fragment.viewModel as IdentityVerifyViewModel
                val phoneNumber = identityViewModel.phoneNumber
                val ssnNumber = identityViewModel.ssnNumber
                val callback = VerifyCallback(0, fragment)
                // This is set before the call so the fragment's property callback shows the
                // full-screen loader.
                identityViewModel.isLoading = true
                identityViewModel.moveService.verifyIdentity(
                    phoneNumber,
                    ssnNumber,
                    true,
                    VerifyResponseListener(0, callback),
                )
            }
        }
    }
}
