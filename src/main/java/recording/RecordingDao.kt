package recording

import data.dao.realm.ClearScreenshotsAction
import data.dao.realm.RemoveScreenshotsAction
import data.dao.realm.screenRecordingQuery
import database.awaitTransaction
import io.realm.Realm
import io.realm.ScreenRecordingModel
import io.realm.ScreenshotModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.DebugLogger
import java.io.File

/** The stored screen recordings (ScreenRecordingDaoImpl): the screenshot files of each screen. */
class RecordingDao(@JvmField val host: DebugLogger) {

    /** Stores [recording] if it is not stored yet, then appends [screenshots] to the stored one. */
    suspend fun addScreenshotsToScreen(recording: ScreenRecordingModel, screenshots: List<ScreenshotModel>) {
        host.log("\ud83d\udcbe ScreenRecordingDao::addScreenshotsToScreen ${recording.screenId} ${screenshots.size}")
        Realm.getDefaultInstance().use {
            awaitTransaction(it) { realm ->
                val stored = realm.where(ScreenRecordingModel::class.java).equalTo("screenId", recording.screenId).findFirst()
                    ?: realm.copyToRealm(recording)
                stored.screenshots.addAll(screenshots)
            }
        }
    }

    /** Deletes the recording of this screen and its screenshots, and the screenshot files in [folder]. */
    suspend fun removeScreenRecording(screenId: Long, folder: File?) {
        host.log("\ud83d\udcbe ScreenRecordingDao::removeScreenRecording $screenId")
        Realm.getDefaultInstance().use { awaitTransaction(it, ClearScreenshotsAction(screenId)) }
        folder?.deleteRecursively()
    }

    suspend fun removeAllScreenshotsExceptFirst(screenIds: List<Long>) {
        Realm.getDefaultInstance().use { awaitTransaction(it, RemoveScreenshotsAction(screenIds)) }
    }

    /** The stored recording of this screen (a detached copy), or null. */
    fun screenRecording(screenId: Long): Flow<ScreenRecordingModel?> = callbackFlow { screenRecordingQuery(screenId) }
}
