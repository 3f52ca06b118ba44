package userdata

import service.SettingsStore

/**
 * The user's data kept on the device.
 */
class LocalUserData(
    val dataSource: SettingsStore,
)
