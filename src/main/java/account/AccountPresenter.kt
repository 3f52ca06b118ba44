package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.AccountPopToLandingLambda
import app.ui.accounts.AccountSelectorViewState
import app.ui.accounts.NavigateUpCallback
import app.ui.accounts.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loader.AccountLoader

/**
 * The account selector's view model, which the Hilt view-model map binds: it loads the accounts
 * and keeps the one picked.
 */
class AccountPresenter(
    val accountLoader: AccountLoader,
) : ViewModel() {
    private val viewState = MutableStateFlow(AccountSelectorViewState())
    val state: StateFlow<AccountSelectorViewState> = viewState

    init {
        viewModelScope.launch {
            val accounts = accountLoader.load()
            viewState.update { it.copy(accounts = accounts) }
        }
    }

    /**
     * Picks the account a SelectAccount event names; other events change nothing.
     */
    suspend fun selectAccount(event: NavigationEvent, scope: AccountPresenter) {
        if (event is NavigationEvent.SelectAccount) {
            viewState.update { state -> state.copy(selectedAccount = state.accounts.firstOrNull { it.id == event.aUID }) }
        }
    }

    fun onEvent(event: NavigationEvent, onNavigateUp: NavigateUpCallback, onBack: AccountPopToLandingLambda) {
        when (event) {
            NavigationEvent.NavigateUp -> onBack()
            else -> viewModelScope.launch { selectAccount(event, this@AccountPresenter) }
        }
    }
}
