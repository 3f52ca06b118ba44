package app.moveservice

import app.ui.ObservableModel
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import service.AccountService
import service.AuthenticationService

/**
 * Only bundles two services and the activity view model for observers.
 */
class MoveServiceState(
    val accountService: AccountService,
    val activityViewModal: MoveServiceViewModel,
    val authenticationService: AuthenticationService): ObservableModel()
{
    /** The shared move state, as the state's callbacks name it. */
    @JvmField val viewModel: MoveServiceViewModel = activityViewModal
}
