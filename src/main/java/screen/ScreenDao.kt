package screen

import data.dao.realm.AddCollectionToScreenAction
import data.dao.realm.AddCollectionsToScreenAction
import data.dao.realm.AddCollectionsToScreenTransaction
import data.dao.realm.RemoveScreenAction
import data.dao.realm.UpdateScreenAction
import database.awaitTransaction
import io.realm.CollectionModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.ScreenModel
import logging.DebugLogger

/** The stored screens of the sessions (ScreenDaoImpl): what was recorded on them, their times, removal. */
class ScreenDao(@JvmField val host: DebugLogger) {

    suspend fun addCollectionToScreen(screenId: Long, collection: CollectionModel) {
        Realm.getDefaultInstance().use { awaitTransaction(it, AddCollectionToScreenAction(screenId, collection, this)) }
    }

    /** Appends [collections] to [screen], a screen read from the Realm. */
    suspend fun addCollectionsToScreen(collections: RealmList<CollectionModel>, screen: ScreenModel) {
        Realm.getDefaultInstance().use { awaitTransaction(it, AddCollectionsToScreenAction(collections, screen, this)) }
    }

    /** Appends [collections] to the screen with this id (nothing when there is none). */
    fun addCollectionsToScreen(screenId: Long, collections: RealmList<CollectionModel>) {
        Realm.getDefaultInstance().use { it.executeTransaction(AddCollectionsToScreenTransaction(screenId, collections, this)) }
    }

    suspend fun updateScreen(screenId: Long, startTime: Long, endTime: Long, collection: CollectionModel) {
        Realm.getDefaultInstance().use {
            awaitTransaction(it, UpdateScreenAction(screenId, this, startTime, endTime, collection))
        }
    }

    suspend fun removeScreen(screenId: Long, screenName: String) {
        host.log("\ud83d\udcbe ScreenDao::removeScreen $screenId $screenName")
        Realm.getDefaultInstance().use { awaitTransaction(it, RemoveScreenAction(screenId, screenName)) }
    }
}
