package app.repository

import android.content.Context
import app.sdk.SdkSerializer
import data.model.CollectionItem
import io.realm.CollectionModel
import io.realm.SessionModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.DebugLogger
import java.util.UUID

/**
 * The SDK's data facade over the Realm (data.repository.RealmRepository): its reads and writes run one at a
 * time on [dispatcher] (one worker thread).
 */
class RealmRepository @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val serializer: SdkSerializer,
    @JvmField val logger: DebugLogger = DebugLogger.android
) {
    /** The stored session with this id (a detached copy), or null when there is none or the read fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSession(sessionId: String): SessionModel? =
        withContext(dispatcher, GetSessionSuspendLambda(this, sessionId, null) as suspend CoroutineScope.() -> SessionModel?)

    /** Stores the events recorded on each screen (screen id to events) with those screens of [sessions] (session ids). */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveCollections(collectionsByScreen: LinkedHashMap<Long, List<CollectionItem>>, sessions: ArrayList<String>) {
        withContext(dispatcher, SaveCollectionsSuspendLambda(this, collectionsByScreen, sessions, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The stored form of an event recorded on screen [screenId]. */
        @JvmStatic
        fun toCollectionEntity(repository: RealmRepository, item: CollectionItem, screenId: Long): CollectionModel =
            CollectionModel("$screenId-${UUID.randomUUID()}", item.timeOffset, item.type, item.data)
    }
}
