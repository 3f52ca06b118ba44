package app.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.environment.NetworkStatus
import app.navigation.AuthenticatedStartLambda
import app.network.NetworkManager
import app.ui.AppViewModel
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import com.draratix.mobile.R
import com.draratix.mobile.ui.unauthenticated.SignInActivity
import config.AppConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.StartupState
import store.AppStore
import store.StoreRepository
import usecase.LandingEvents
import usecase.ServiceStatus

/**
 * The landing screen's view model: sign in (through the sign-in screen, then the server's status
 * decides between the normal and the storm home), register, or continue as a guest.
 */
class LandingViewModel(
    private val appViewModel: AppViewModel,
    private val environment: NetworkManager,
    private val appStore: AppStore,
    private val storeRepository: StoreRepository,
    private val serviceStatus: ServiceStatus,
    private val landingEvents: LandingEvents,
    private val startToHome: AuthenticatedStartLambda,
) : ViewModel() {

    fun interface Factory {
        fun create(startToHome: AuthenticatedStartLambda): LandingViewModel
    }

    sealed class Effect {
        data object Idle : Effect()
        data class Message(val title: String, val text: String) : Effect()
    }

    private val state = MutableStateFlow(
        LandingUiState(
            buildType = BuildConfig.BUILD_TYPE,
            appVersion = BuildConfig.VERSION_NAME,
            environment = AppConfig.stage.name,
            buildNumber = BuildConfig.VERSION_CODE.toString(),
        ),
    )
    val uiState: StateFlow<LandingUiState> = state

    private val effects = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = effects.receiveAsFlow()

    /**
     * The startup flags that the signed-in home shows its first message from.
     */
    var startupState: StartupState? = null
        private set

    fun onEvent(
        event: LandingEvent,
        context: Context,
        signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        onNavigateToCreateAccount: () -> Unit,
        onNavigateToGuestMenu: () -> Unit,
        onNavigateToTerms: () -> Unit,
        onNavigateToMaintenance: () -> Unit,
    ) {
        when (event) {
            // While the server is under maintenance, signing in shows the maintenance screen.
            LandingEvent.SignIn ->
                if (appViewModel.info.value != null) onNavigateToMaintenance()
                else signInLauncher.launch(Intent(context, SignInActivity::class.java))
            LandingEvent.Register -> onNavigateToCreateAccount()
            LandingEvent.Back -> onNavigateToGuestMenu()
            LandingEvent.Submit -> onNavigateToTerms()
            LandingEvent.Dismiss -> state.value = state.value.copy(response = Response.Idle)
            LandingEvent.Retry -> Unit
        }
    }

    /**
     * A signed-in result asks the server for its status: storm mode decides which home starts.
     * Anything else shows why signing in did not finish.
     */
    fun handleSignInResult(
        context: Context,
        result: ActivityResult,
        emailLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        if (result.resultCode != Activity.RESULT_OK) {
            val reason = result.data?.getStringExtra(SignInActivity.EXTRA_ERROR) ?: return
            effects.trySend(Effect.Message(context.getString(R.string.sign_in_title), reason))
            return
        }
        state.value = state.value.copy(signInEnabled = false)
        viewModelScope.launch {
            serviceStatus(UseCaseParams.None).collect {
                when (it) {
                    FlowUseCase.Action.Loading -> Unit
                    is FlowUseCase.Action.Success -> {
                        appViewModel.sessionState.state.value = AppViewModel.SessionStatus(isStorm = it.data)
                        startupState = StartupState()
                        state.value = state.value.copy(isAuthenticated = true)
                    }
                    FlowUseCase.Action.ServiceNotAvailable, is FlowUseCase.Action.AnotherError -> {
                        state.value = state.value.copy(signInEnabled = true, response = Response.Error(context.getString(R.string.sign_in_failed)))
                    }
                }
            }
        }
    }

    /**
     * Back from registration, the user signs in with the new account.
     */
    fun handleRegistrationResult(
        context: Context,
        result: ActivityResult,
        signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        if (result.resultCode == Activity.RESULT_OK) signInLauncher.launch(Intent(context, SignInActivity::class.java))
    }

    /**
     * A landing reached through the account-ready link (its guid) tells the user to sign in.
     */
    fun onRoute(route: String?, context: Context) {
        if (route.isNullOrEmpty()) return
        effects.trySend(Effect.Message(context.getString(R.string.account_ready_title), context.getString(R.string.account_ready_message)))
    }

    /**
     * Hands over to the signed-in home once signed in.
     */
    fun startHome() {
        startToHome(startupState)
    }
}

/**
 * What the landing screen shows.
 */
data class LandingUiState(
    val signInEnabled: Boolean = true,
    val response: Response = Response.Idle,
    val isAuthenticated: Boolean = false,
    val buildType: String = "",
    val appVersion: String = "",
    val environment: String = NetworkStatus.PRODUCTION.name,
    val buildNumber: String = "",
    val buildTime: String = "",
)

/**
 * The outcome of the landing's last request; an error is shown in a dialog.
 */
sealed class Response {
    data object Idle : Response()
    data class Error(val message: String) : Response() {
        override fun toString(): String = message
    }
}
