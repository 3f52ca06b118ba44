package conditionalstep

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ConditionalNavigationAction2
import userdata.UserRepository

/**
 * The view model of a step that is shown only when its condition holds, built by its assisted
 * factory.
 */
class ConditionalStepViewModel(
    val retainedState: SavedStateHandle,
    val userRepository: UserRepository,
    val onNext: ConditionalNavigationAction2,
) : ViewModel() {
    fun interface Factory {
        fun create(onNext: ConditionalNavigationAction2): ConditionalStepViewModel
    }
}
