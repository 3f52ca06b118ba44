package app.observers

import app.feature.replay.FeatureScreen
import io.realm.Realm
import io.realm.SessionModel

/**
 * Uploads the sessions left in the store by earlier runs (every stored session but the one being recorded),
 * screen by screen, and removes each session whose screens were all taken by the server.
 */
class UploadPreviousSessions(private val screens: FeatureScreen) {
    suspend operator fun invoke() {
        val current = screens.sessionId
        val sessionIds = Realm.getDefaultInstance().use { realm ->
            realm.where(SessionModel::class.java).findAll().map { it.id }.filter { it != current }
        }
        for (sessionId in sessionIds) {
            val screenIds = screens.sessionDao.findSession(sessionId)?.screens?.map { it.id } ?: continue
            var all = true
            for (screenId in screenIds) {
                all = FeatureScreen.upload(screens, screens.batchOf(sessionId, screenId)) && all
            }
            screens.sdk.dataComponent.log("\ud83d\udce4 UploadPreviousSessions session $sessionId screens: ${screenIds.size} sent: $all")
            if (all) screens.sessionDao.removeSession(sessionId)
        }
    }
}
