package usecase

import app.payment.UtilityApi
import store.AppStore

/**
 * Keeps the app store in step with the server.
 */
class StoreSync(
    val api: UtilityApi,
    val appStore: AppStore,
)
