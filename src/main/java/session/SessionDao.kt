package session

import data.dao.realm.AddScreenToSessionAction
import database.awaitTransaction
import io.realm.Realm
import io.realm.ScreenModel
import io.realm.SessionModel
import logging.DebugLogger

/** The stored sessions (SessionDaoImpl), by their String id. */
class SessionDao(@JvmField val host: DebugLogger) {

    suspend fun addScreenToSession(sessionId: String, screen: ScreenModel) {
        Realm.getDefaultInstance().use { awaitTransaction(it, AddScreenToSessionAction(sessionId, this, screen)) }
    }

    /** The session with this id, or null. */
    fun findSession(sessionId: String): SessionModel? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(SessionModel::class.java).equalTo("id", sessionId).findFirst()?.let { realm.copyFromRealm(it) }
        }

    /** Deletes the session with this id, with its screens and what was recorded on them. */
    suspend fun removeSession(sessionId: String) {
        host.log("\ud83d\udcbe SessionDao::removeSession $sessionId")
        Realm.getDefaultInstance().use {
            awaitTransaction(it) { realm ->
                val found = realm.where(SessionModel::class.java).equalTo("id", sessionId).findAll()
                for (session in found) {
                    for (screen in session.screens) screen.collections.deleteAllFromRealm()
                    session.screens.deleteAllFromRealm()
                }
                found.deleteAllFromRealm()
            }
        }
    }
}
