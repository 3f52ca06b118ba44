package usecase

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.flow.Flow

/**
 * Asks the server for the state of its services: Success is true while the brand is in storm
 * mode (its "stormMode" feature flag).
 */
class ServiceStatus(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, Boolean>() {

    override fun invoke(params: UseCaseParams): Flow<Action<Boolean>> =
        request({ api.getFeatureFlags(BrandConfig.current.code) }) { flags ->
            if (flags == null) Action.AnotherError(null) else Action.Success(flags.flags[STORM_MODE] == true)
        }

    private companion object {
        const val STORM_MODE = "stormMode"
    }
}
