package usecase

import app.payment.UtilityApi
import kotlinx.coroutines.CoroutineDispatcher
import store.AppStore

/**
 * What a budget-billing action runs with: its dispatcher, the APIs and the app state.
 */
class RuntimeInstance(
    val dispatcher: CoroutineDispatcher,
    val storeApi: UtilityApi,
    val userApi: UtilityApi,
    val runtimeState: AppStore,
    val storeSync: StoreSync,
    val appStore: AppStore,
) {
    companion object
}
