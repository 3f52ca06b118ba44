package app.repository

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.ui.AppInfo
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.flow.Flow

/**
 * Checks that the server answers, through its maintenance status. Success carries the server's
 * notice when the app is under maintenance, null otherwise; no answer is ServiceNotAvailable.
 */
class NetworkRepository(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, AppInfo?>() {

    override fun invoke(params: UseCaseParams): Flow<Action<AppInfo?>> =
        request({ api.getMaintenanceStatus(BrandConfig.current.code) }) { maintenance ->
            when {
                maintenance == null -> Action.AnotherError(null)
                maintenance.all -> Action.Success(AppInfo(maintenance.message))
                maintenance.android.all -> Action.Success(AppInfo(maintenance.android.message))
                else -> Action.Success(null)
            }
        }
}
