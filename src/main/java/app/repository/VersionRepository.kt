package app.repository

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Asks the server which app version it needs, through its feature flags.
 */
class VersionRepository(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, FeatureFlagsEntity?>() {

    override fun invoke(params: UseCaseParams): Flow<Action<FeatureFlagsEntity?>> = callbackFlow {
        trySend(Action.Loading)
        api.getFeatureFlags(BrandConfig.current.code).enqueue { response, error ->
            trySend(
                when {
                    error != null && response == null -> Action.ServiceNotAvailable
                    error != null -> Action.AnotherError(error.message)
                    else -> Action.Success(response?.data)
                },
            )
            close()
        }
        awaitClose()
    }
}
