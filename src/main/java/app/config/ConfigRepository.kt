package app.config

import android.util.Log
import app.remote.KeyBuilder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the remote config from the config server and keeps it in the store. A failed fetch
 * keeps the values (and the fetch time) the store already has.
 */
class ConfigRepository(private val store: ConfigStore) {

    /** Blocks until the reply is stored; call it off the main thread. */
    fun fetch(keys: KeyBuilder) {
        val url = keys.url() ?: return
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                store.save(JSONObject(body), Instant.now().epochSecond)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Log.w("ConfigRepository", "config fetch failed: $url", e)
        } catch (e: JSONException) {
            Log.w("ConfigRepository", "config reply unreadable: $url", e)
        }
    }
}
