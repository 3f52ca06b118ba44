package app.repository

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.ui.AppInfo
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Checks that the server answers, through its maintenance status. Success carries the server's
 * notice when the app is under maintenance, null otherwise; no answer is ServiceNotAvailable.
 */
class NetworkRepository(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, AppInfo?>() {

    override fun invoke(params: UseCaseParams): Flow<Action<AppInfo?>> = callbackFlow {
        trySend(Action.Loading)
        api.getMaintenanceStatus(BrandConfig.current.code).enqueue { response, error ->
            val maintenance = response?.data
            trySend(
                when {
                    error != null && response == null -> Action.ServiceNotAvailable
                    error != null || maintenance == null -> Action.AnotherError(error?.message)
                    maintenance.all -> Action.Success(AppInfo(maintenance.message))
                    maintenance.android.all -> Action.Success(AppInfo(maintenance.android.message))
                    else -> Action.Success(null)
                },
            )
            close()
        }
        awaitClose()
    }
}
