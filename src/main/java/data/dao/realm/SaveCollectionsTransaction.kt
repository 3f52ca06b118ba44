package data.dao.realm

import data.dao.CollectionDao
import io.realm.CollectionModel
import io.realm.Realm
import io.realm.SessionModel

/**
 * Appends each screen's new events ([collectionsByScreen]: screen id to events) to that screen of the
 * sessions with the ids in [sessions].
 */
class SaveCollectionsTransaction(
    private val sessions: List<String>,
    private val collectionsByScreen: Map<*, List<CollectionModel>>,
    private val collectionDao: CollectionDao
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (sessionId in sessions) {
            val session = realm.where(SessionModel::class.java).equalTo("id", sessionId).findFirst() ?: continue
            for (screen in session.screens) {
                val collections = collectionsByScreen[screen.id] ?: continue
                collectionDao.addCollections(screen, collections)
            }
        }
    }
}
