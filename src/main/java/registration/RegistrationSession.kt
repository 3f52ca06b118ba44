package registration

import app.model.ValidationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import model.RegistrationData

/**
 * What the registration flow collects across its screens while one activity lives: the activity
 * retained component holds one instance.
 */
class RegistrationSession {
    /** The accounts the registration check found. */
    val accounts = MutableStateFlow<List<ValidationResponse.Account>>(emptyList())

    /** The id of the account the registration goes on with. */
    val nextScreen = MutableStateFlow("")

    /** The sign-up page's details of that account, or null when no account found has that id. */
    fun registrationData(): RegistrationData? =
        accounts.value.firstOrNull { it.id == nextScreen.value }?.let {
            RegistrationData(customerNumber = it.id, profileType = it.accountType)
        }
}
