/*
 * Only holds the step's dependencies and two navigation actions as public properties; no state or
 * behaviour of its own is defined here.
 */
package flagsetup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ConditionalNavigationAction
import app.navigation.SetFlagNavigationAction
import app.repository.NetworkRepository
import app.ui.AppViewModel
import store.SessionManager
import userdata.UserRepository

/**
 * The view model of the flag set-up step, built by its assisted factory.
 */
class FlagSetupViewModel(
    val appViewModel: AppViewModel,
    val retainedState: SavedStateHandle,
    val sessionManager: SessionManager,
    val networkRepository: NetworkRepository,
    val userRepository: UserRepository,
    val onNext: ConditionalNavigationAction,
    val onFlagSet: SetFlagNavigationAction,
) : ViewModel() {
    /**
     * Takes just the two navigation actions, so every other constructor value must come from
     * whatever implements it.
     */
    fun interface Factory {
        fun create(onNext: ConditionalNavigationAction, onFlagSet: SetFlagNavigationAction): FlagSetupViewModel
    }
}
