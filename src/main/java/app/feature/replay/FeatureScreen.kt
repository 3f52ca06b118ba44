package app.feature.replay

import app.customer.CustomerService
import android.graphics.Bitmap
import app.di.AppDependencies
import app.observers.UploadPreviousSessions
import app.session.model.SessionData
import app.session.model.SessionEndScreenData
import core.UploadBatch
import data.model.CollectionItem
import io.realm.CollectionModel
import io.realm.CustomerModel
import io.realm.Realm
import io.realm.ScreenModel
import io.realm.ScreenRecordingModel
import io.realm.ScreenshotModel
import io.realm.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import model.TouchEvent
import recording.RecordingDao
import runtime.ScreenRegistry
import screen.ScreenDao
import session.SessionDao
import touch.TouchEventStore
import touch.TouchMoveStore
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The screens of the session (FeatureScreen): a session is stored for the customer when recording starts;
 * each screen shown is stored with it, gets what is recorded on it (touches, form events) and its end
 * ("aE") and its screenshots (WebP files under `<filesDir>/recordings/<screen id>-<name>/`), and is then
 * uploaded to the collection server and removed from the store.
 * The writes run one at a time on the repository's single worker thread, in the order they are asked for.
 */
class FeatureScreen(@JvmField val sdk: AppDependencies.DefaultAppDependencies) {
    private val logger = sdk.dataComponent
    @JvmField val sessionDao = SessionDao(logger)
    @JvmField val screenDao = ScreenDao(logger)
    @JvmField val customerDao = CustomerService(logger)
    @JvmField val recordingDao = RecordingDao(logger)
    private val screenshotCount = AtomicLong()

    /** Where the screenshots are kept until they are uploaded. */
    @JvmField
    val recordingsDir: File = File(sdk.appContext.filesDir, "recordings").apply { mkdirs() }
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + sdk.uiComponent.dispatcher)
    private val screenIds = AtomicLong(System.currentTimeMillis())

    /** The session being recorded (null until [startSession]). */
    @Volatile
    var sessionId: String? = null
        private set

    /** The screen shown now: id, name and start time. */
    class Screen(@JvmField val id: Long, @JvmField val name: String, @JvmField val startTime: Long) {
        /** Whether a screenshot of it was taken. */
        @Volatile
        @JvmField
        var captured = false
    }

    @Volatile
    var current: Screen? = null
        private set

    /** Stores a new session for the config's customer (stored first if it is not); [leadId] names the visitor. */
    fun startSession(leadId: suspend () -> String): String {
        val id = UUID.randomUUID().toString()
        sessionId = id
        launch {
            val accountId = sdk.appConfig.accountId
            val stored = Realm.getDefaultInstance().use { it.where(CustomerModel::class.java).equalTo("accountId", accountId).findFirst() }
            if (stored == null) customerDao.saveCustomer(CustomerModel(accountId, accountId, sdk.appConfig.propertyId))
            customerDao.addSessionToCustomer(accountId, SessionModel(id, leadId(), 0, System.currentTimeMillis()))
        }
        return id
    }

    /** A new screen named [name] starts (the one shown before ends first). */
    fun startScreen(name: String): Screen {
        current?.let { endScreen(it) }
        val screen = Screen(screenIds.incrementAndGet(), name, System.currentTimeMillis())
        current = screen
        synchronized(ScreenRegistry) { ScreenRegistry.screens[screen.id] = name }
        val session = sessionId ?: error("recording has not started")
        logger.log("\ud83d\udcf1 FeatureScreen::startScreen ${screen.id} $name")
        launch { sessionDao.addScreenToSession(session, ScreenModel(screen.id, screen.startTime, name)) }
        return screen
    }

    /** The screen [screen] ends, if it is the one shown: its touches and its end are stored, then it is uploaded. */
    fun endScreen(screen: Screen) {
        synchronized(this) {
            if (current !== screen) return
            current = null
        }
        val session = sessionId ?: return
        val end = System.currentTimeMillis()
        val touches = TouchEventStore.take(screen.id).map { touchItem(it, screen.startTime) }
        TouchMoveStore.clear(screen.id)
        logger.log("\ud83d\udcf1 FeatureScreen::endScreen ${screen.id} ${screen.name} touches: ${touches.size}")
        launch {
            if (touches.isNotEmpty()) {
                sdk.uiComponent.saveCollections(linkedMapOf(screen.id to touches), arrayListOf(session))
            }
            val endData = SessionEndScreenData(end)
            val endEntry = CollectionModel(
                "${screen.id}-end", end - screen.startTime, (endData as SessionData).type,
                sdk.appConfig.serializer.encode(SessionEndScreenData.Serializer.INSTANCE, endData)
            )
            screenDao.updateScreen(screen.id, screen.startTime, end, endEntry)
            val batch = batchOf(session, screen.id) ?: return@launch
            if (upload(this@FeatureScreen, batch)) {
                sessionDao.findSession(session)?.screens?.firstOrNull { it.id == screen.id }?.let {
                    UploadPreviousSessions(this@FeatureScreen).uploadScreenRecording(it)
                }
                screenDao.removeScreen(screen.id, screen.name)
            }
        }
    }

    /**
     * Keeps a screenshot of [screen] taken at [timestamp]: a WebP file at quality 10, named after the
     * timestamp (and a counter, so two in one millisecond do not overwrite each other), stored with the
     * screen's recording.
     */
    fun saveScreenshot(screen: Screen, bitmap: Bitmap, timestamp: Long) {
        launch {
            val dir = File(recordingsDir, "${screen.id}-${screen.name}").apply { mkdirs() }
            val file = File(dir, "$timestamp-${screenshotCount.incrementAndGet()}.webp")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 10, it) }
            logger.log("\ud83d\udcf9 FeatureScreen::saveScreenshot ${file.name} for screenId ${screen.id} with name ${screen.name}")
            val recording = ScreenRecordingModel(screen.id, screen.name, "activity", false, null, dir.path)
            recordingDao.addScreenshotsToScreen(recording, listOf(ScreenshotModel(file.path, 0L)))
        }
    }

    /** Stores one event recorded on [screen]: its type and JSON data, at the current time. */
    fun record(screen: Screen, type: String, data: String) {
        val entry = CollectionModel("${screen.id}-${UUID.randomUUID()}", System.currentTimeMillis() - screen.startTime, type, data)
        launch { screenDao.addCollectionToScreen(screen.id, entry) }
    }

    /** The upload of the stored screen [screenId] of session [sessionId], or null when either is not stored. */
    fun batchOf(sessionId: String, screenId: Long): UploadBatch? {
        val session = sessionDao.findSession(sessionId) ?: return null
        val screen = session.screens.firstOrNull { it.id == screenId } ?: return null
        val body = buildJsonObject {
            put("session", buildJsonObject {
                put("id", session.id)
                put("leadId", session.leadId)
                put("startDate", session.startDate)
                put("accountId", sdk.appConfig.accountId)
                put("propertyId", sdk.appConfig.propertyId)
            })
            put("screen", buildJsonObject {
                put("id", screen.id)
                put("name", screen.name)
                put("startTime", screen.startTime)
                put("endTime", screen.endTime)
                put("totalTime", screen.endTime - screen.startTime)
                put("collections", JsonArray(screen.collections.map { entry ->
                    JsonObject(mapOf("id" to JsonPrimitive(entry.id), "t" to JsonPrimitive(entry.type),
                        "o" to JsonPrimitive(entry.timeOffset), "d" to dataOf(entry.data)))
                }))
            })
        }
        return UploadBatch(session.id, screen.id, screen.name, sdk.appConfig.serializer.encode(body))
    }

    private fun dataOf(text: String): JsonElement =
        runCatching { sdk.appConfig.serializer.parse(text) }.getOrElse { JsonPrimitive(text) }

    private fun touchItem(event: TouchEvent, screenStart: Long): CollectionItem {
        val data = buildJsonObject {
            put("x", event.x)
            put("y", event.y)
            put("rx", event.rawX)
            put("ry", event.rawY)
            put("p", event.pointerId)
        }
        return CollectionItem(event.type, sdk.appConfig.serializer.encode(data), event.timestamp - screenStart)
    }

    /** Runs [block] on the worker thread, after what was asked before. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: Exception) {
            logger.log("\ud83d\udea8 FeatureScreen: ${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /** Waits until what was asked so far (writes and uploads) is done. */
    fun awaitIdle() {
        runBlocking {
            while (true) {
                val running = job.children.toList()
                if (running.isEmpty()) break
                running.forEach { it.join() }
            }
        }
    }

    companion object {
        /** Sends [batch] to the collection server (once more if the first try fails); true when it was taken. */
        @JvmStatic
        suspend fun upload(screen: FeatureScreen, batch: UploadBatch?): Boolean {
            if (batch == null) return false
            val logger = screen.sdk.dataComponent
            for (attempt in 1..2) {
                val sent = try {
                    screen.sdk.api.uploadScreen(batch.sessionId, batch.json)
                } catch (e: java.io.IOException) {
                    logger.log("\ud83d\udea8 FeatureScreen::upload ${batch.screenName} failed: ${e.message}")
                    false
                }
                logger.log("\ud83d\udce4 FeatureScreen::upload session ${batch.sessionId} screen ${batch.screenName} sent: $sent")
                if (sent) return true
            }
            return false
        }
    }
}
