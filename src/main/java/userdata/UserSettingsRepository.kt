package userdata

import app.payment.UtilityApi
import service.SettingsStore

/**
 * The user's settings, on the server and on the device.
 */
class UserSettingsRepository(
    val api: UtilityApi,
    val dataSource: SettingsStore,
)
