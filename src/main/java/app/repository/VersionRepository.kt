package app.repository

import app.injection2.BrandConfig
import app.payment.UtilityApi
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import kotlinx.coroutines.flow.Flow

/**
 * Asks the server which app version it needs, through its feature flags.
 */
class VersionRepository(
    private val api: UtilityApi,
) : FlowUseCase<UseCaseParams, FeatureFlagsEntity?>() {

    override fun invoke(params: UseCaseParams): Flow<Action<FeatureFlagsEntity?>> =
        request({ api.getFeatureFlags(BrandConfig.current.code) }) { Action.Success(it) }
}
