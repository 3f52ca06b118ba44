package store

import repository.SessionRepository
import service.SettingsStore

/**
 * The signed-in session: the stored preferences and the server session behind them.
 */
class SessionManager(
    val dataSource: SettingsStore,
    val sessionRepository: SessionRepository,
)
