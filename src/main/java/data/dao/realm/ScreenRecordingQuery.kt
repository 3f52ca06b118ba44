package data.dao.realm

import io.realm.ScreenRecordingModel
import io.realm.Realm
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the record stored for [screenId] (detached from the realm, or null if there is none)
 * and keeps the realm open until the channel is closed.
 */
internal suspend fun ProducerScope<ScreenRecordingModel?>.screenRecordingQuery(
    screenId: Long
) {
    // The realm is closed when this block ends, which happens only after awaitClose returns.
    Realm.getDefaultInstance().use { realmInstance ->
        val realmResults = realmInstance.where(ScreenRecordingModel::class.java).apply {
            equalTo("screenId", screenId)
        }
        val entry = realmResults.findFirst()
        trySend(
            entry?.let {
                realmInstance.copyFromRealm<ScreenRecordingModel>(entry)
            }
        ).isFailure
        // Suspends until the channel closes, so the realm stays open for as long as the channel
        // does.
        awaitClose { cancel() }
    }
}
