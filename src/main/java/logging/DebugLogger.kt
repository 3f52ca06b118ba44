package logging

import android.util.Log

/**
 * The session-recording part's log line sink (the SDK's debug logger). [android] writes to logcat under
 * the "Decibel" tag.
 */
fun interface DebugLogger {
    fun log(message: String)

    companion object {
        @JvmField
        val android: DebugLogger = DebugLogger { Log.d("Decibel", it) }
    }
}
