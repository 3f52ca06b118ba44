/*
 * Drives the splash screen by running a network check and a version check, each of which writes
 * into boolean state flows. Those flags are merged with the network manager's network and
 * connection flows into a SplashState for the UI. A second combine, collected from init, calls the
 * navigator once both checks have succeeded. retryNetworkChecks resets the flags and relaunches
 * both checks, and init calls it only after the navigation collector is launched.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.environment.ConnectionStatus
import app.environment.NetworkStatus
import app.injection2.BrandConfig
import app.navigation.NavigateToLandingLambda
import app.network.NetworkManager
import app.repository.NetworkRepository
import app.repository.VersionRepository
import app.ui.AppEvent
import app.ui.AppViewModel
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.sign

class SplashViewModel(
    private val appViewModel: AppViewModel,
    networkManager: NetworkManager,
    private val versionChecker: VersionRepository,
    private val networkChecker: NetworkRepository,
    val navigator: NavigateToLandingLambda
) : ViewModel() {

    /**
     * Lets injection supply every other constructor argument while the caller passes only the
     * navigator.
     */
    fun interface Factory {
        fun create(navigator: NavigateToLandingLambda): SplashViewModel
    }

    val networkFlow = networkManager.networkFlow
    val connectionFlow = networkManager.connectionFlow

    val versionChecked = MutableStateFlow(false)
    val networkChecked = MutableStateFlow(false)
    val updateRequired = MutableStateFlow(false)
    val networkError = MutableStateFlow(false)

    /**
     * The checked flags are not part of this state, so the UI sees only errors, the update flag
     * and the manager's statuses. Until the first combined value arrives, collectors get
     * SplashState.Loading, and the upstream stays active for 5 seconds after the last subscriber
     * leaves.
     */
    val state: StateFlow<SplashState> = combine(
        networkFlow,
        connectionFlow,
        updateRequired,
        networkError
    ) { network, connection, updateRequired, networkError ->
        SplashState(
            networkError = networkError,
            updateRequired = updateRequired,
            networkStatus = network,
            connectionStatus = connection,
            currentVersion = BuildConfig.VERSION_NAME,
            prevVersion = BrandConfig.current.code,
            buildType = BuildConfig.BUILD_TYPE
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SplashState.Loading)

    init {
        viewModelScope.launch {
            // combine emits only after all four flows have produced a value, and it re-evaluates
            // whenever any of them changes.
            combine(
                versionChecked,
                networkChecked,
                connectionFlow,
                networkFlow
            ) { versionOk, networkOk, connection, network ->
                if (versionOk && networkOk) {
                    when {
                        // Navigation happens when connected and the server is either available or
                        // unreachable; any other status keeps the splash screen up.
                        connection == ConnectionStatus.CONNECTED &&
                                (network == NetworkStatus.AVAILABLE || network == NetworkStatus.CANT_REACH_SERVER) -> {
                            // فقط وقتی نسخه جدید نیست میریم صفحه اصلی
                            if (!updateRequired.value) {
                                navigator()
                            }
                        }
                        else -> {
                            // در بقیه حالت‌ها به صفحه اصلی نمی‌ریم (حتی اگر آپدیت نباشه)
                        }
                    }
                }
            }.collect { /* فقط برای collect کردن flow */ }
        }

        retryNetworkChecks()
    }

    fun retryNetworkChecks() {
        // دوباره state‌ها رو ریست کن
        versionChecked.value = false
        // Clearing the flags closes the navigation gate in init until fresh results arrive.
        networkChecked.value = false
        networkError.value = false

        // شروع دوباره نظارت بر شبکه
        viewModelScope.launch {
            networkChecker(UseCaseParams.None).collect {
                when (it) {
                    // Loading reopens the gate, while errors below only raise networkError and
                    // leave networkChecked untouched.
                    FlowUseCase.Action.Loading -> networkChecked.value = false
                    FlowUseCase.Action.ServiceNotAvailable -> networkError.value = true
                    is FlowUseCase.Action.AnotherError -> networkError.value = true
                    is FlowUseCase.Action.Success -> {
                        // A non-null payload on Success is reported to the app as an error event,
                        // yet the check is still marked done.
                        it.data?.let { error ->
                            appViewModel.sendEvent(AppEvent.Error(error = error))
                        }
                        networkChecked.value = true
                    }
                }
            }
        }

        // شروع دوباره چک کردن نسخه
        viewModelScope.launch {
            versionChecker(UseCaseParams.None).collect {
                when (it) {
                    FlowUseCase.Action.Loading -> versionChecked.value = false
                    FlowUseCase.Action.ServiceNotAvailable -> networkError.value = true
                    is FlowUseCase.Action.AnotherError -> networkError.value = true
                    is FlowUseCase.Action.Success -> {
                        // مقایسه معنایی نسخه
                        val currentVersion = BuildConfig.VERSION_NAME
                        // A missing version becomes "0.0", which never triggers an update against
                        // any version of two or more parts.
                        val newVersion = it.data?.version ?: "0.0"
                        val currentParts = currentVersion.split(Regex("\\.")).toTypedArray()
                        val newParts = newVersion.split(Regex("\\.")).toTypedArray()
                        // Compares the versions part by part, treating non-numeric parts as 0. For
                        // example, current "1.2" against "1.10" pairs (1,1) and (2,10), the first
                        // difference gives -1, and an update is needed. If all shared parts match,
                        // the longer list wins: "1.2" against "1.2.1" gives sign(2−3) = −1.
                        val updateNeeded = (currentParts.zip(newParts) { curr, newV -> (curr.toIntOrNull() ?: 0) to (newV.toIntOrNull() ?: 0) }
                            .firstOrNull { it.first.compareTo(it.second) != 0 }?.let { it.first.compareTo(it.second) }
                            ?: (currentParts.size - newParts.size).sign) < 0
                        // This is the only write to updateRequired, and nothing in this class sets
                        // it back to false.
                        if (updateNeeded) updateRequired.value = true
                        // This is set after updateRequired, so when the navigation combine reacts
                        // to the flag, it already reads the updated update flag.
                        versionChecked.value = true
                    }
                }
            }
        }
    }
}
