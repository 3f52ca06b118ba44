package app.config

import android.app.Application
import service.Formatter

/**
 * [Formatter] on the application's resources.
 */
class MessageFormatter(private val application: Application) : Formatter {
    override fun formatPattern(pattern: String, vararg args: Any): String = String.format(pattern, *args)

    override fun formatInt(resId: Int, vararg args: Any): String = application.getString(resId, *args)

    override fun formatRange(resId: Int, count: Int, vararg args: Any): String =
        application.resources.getQuantityString(resId, count, *args)
}
