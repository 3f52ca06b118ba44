package store

import service.SettingsStore

/**
 * Reads and writes the app's stored preferences.
 */
class StoreRepository(
    val dataSource: SettingsStore,
)
