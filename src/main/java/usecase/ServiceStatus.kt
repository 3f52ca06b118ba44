package usecase

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Asks the server for the state of its services: Success is true while the brand is in storm
 * mode (its "stormMode" feature flag).
 */
class ServiceStatus(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, Boolean>() {

    override fun invoke(params: UseCaseParams): Flow<Action<Boolean>> = callbackFlow {
        trySend(Action.Loading)
        api.getFeatureFlags(BrandConfig.current.code).enqueue { response, error ->
            val flags = response?.data
            trySend(
                when {
                    error != null && response == null -> Action.ServiceNotAvailable
                    error != null || flags == null -> Action.AnotherError(error?.message)
                    else -> Action.Success(flags.flags[STORM_MODE] == true)
                },
            )
            close()
        }
        awaitClose()
    }

    private companion object {
        const val STORM_MODE = "stormMode"
    }
}
