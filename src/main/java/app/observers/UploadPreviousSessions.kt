package app.observers

import app.feature.replay.FeatureScreen
import io.realm.Realm
import io.realm.ScreenModel
import io.realm.ScreenRecordingModel
import io.realm.SessionModel
import java.io.File

/**
 * Uploads the sessions left in the store by earlier runs (every stored session but the one being recorded),
 * screen by screen with their screenshots, and removes each session whose screens were all taken by the
 * server. It also sends the screenshots of a screen of the session being recorded when that screen ends.
 */
class UploadPreviousSessions(private val screens: FeatureScreen) {
    suspend operator fun invoke() {
        val current = screens.sessionId
        val sessionIds = Realm.getDefaultInstance().use { realm ->
            realm.where(SessionModel::class.java).findAll().map { it.id }.filter { it != current }
        }
        for (sessionId in sessionIds) {
            val session = screens.sessionDao.findSession(sessionId) ?: continue
            val stored = session.screens.toList()
            var all = true
            for (screen in stored) {
                val sent = FeatureScreen.upload(screens, screens.batchOf(sessionId, screen.id))
                all = sent && uploadScreenRecording(screen) && all
            }
            screens.sdk.dataComponent.log("\ud83d\udce4 UploadPreviousSessions session $sessionId screens: ${stored.size} sent: $all")
            if (all) screens.sessionDao.removeSession(sessionId)
        }
    }

    /**
     * Sends the screenshots of the stored [screen]; once all are taken, removes them. True when no
     * recording of the screen is left stored.
     */
    suspend fun uploadScreenRecording(screen: ScreenModel): Boolean {
        Realm.getDefaultInstance().use { realm ->
            val recording = realm.where(ScreenRecordingModel::class.java).equalTo("screenId", screen.id).findFirst() ?: return true
            if (!uploadScreenshots(realm, screen, recording)) return false
            removeScreenRecording(screen.id, recording, File(recording.rootFilePath))
            return true
        }
    }

    /**
     * Sends each screenshot of [recording], the screenshots of [screen], with the time it stayed in focus
     * (until the next one, or until the screen's end for the last); true when the server took them all.
     */
    suspend fun uploadScreenshots(realm: Realm, screen: ScreenModel, recording: ScreenRecordingModel): Boolean {
        val sessionId = realm.where(SessionModel::class.java).findAll().firstOrNull { session ->
            session.screens.any { it.id == screen.id }
        }?.id ?: return false
        val screenId = screen.id
        val endTime = screen.endTime
        val shots = recording.screenshots.toList()
        var all = true
        for ((index, shot) in shots.withIndex()) {
            val file = File(shot.filePath)
            if (!file.isFile) continue
            val taken = takenAt(file)
            val until = shots.getOrNull(index + 1)?.let { takenAt(File(it.filePath)) } ?: endTime
            val focusTime = if (shot.focusTime > 0) shot.focusTime else (until - taken).coerceAtLeast(0L)
            val sent = try {
                screens.sdk.api.uploadScreenshot(sessionId, screenId, file, focusTime)
            } catch (e: java.io.IOException) {
                false
            }
            all = sent && all
        }
        screens.sdk.dataComponent.log("\ud83d\udce4 UploadPreviousSessions::uploadScreenshots $screenId count: ${shots.size} sent: $all")
        return all
    }

    /** Deletes the stored recording of screen [screenId] and its screenshot files in [folder]. */
    suspend fun removeScreenRecording(screenId: Long, recording: ScreenRecordingModel?, folder: File?) {
        screens.sdk.dataComponent.log("\ud83d\udce4 UploadPreviousSessions::removeScreenRecording $screenId ${recording?.screenName}")
        screens.recordingDao.removeScreenRecording(screenId, folder)
    }

    /** A screenshot file's time: the first part of its name ("<millis>-<n>.webp"). */
    private fun takenAt(file: File): Long = file.name.substringBefore('-').substringBefore('.').toLongOrNull() ?: 0L
}
