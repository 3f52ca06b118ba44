package accounts

import androidx.lifecycle.ViewModel
import registration.RegistrationSession

/**
 * The accounts view model that the Hilt view-model map binds.
 */
class AccountsViewModel(
    val registrationSession: RegistrationSession,
) : ViewModel()
