package app.config

import android.app.Application
import service.Formatter

/**
 * [Formatter] on the application's resources.
 */
class MessageFormatter(private val application: Application) : Formatter {
    override fun formatPattern(pattern: String, vararg args: Any): String = String.format(pattern, *args)

    /** Without arguments the text comes as it stands (a pattern's %s is left for the caller's own format). */
    override fun formatInt(resId: Int, vararg args: Any): String =
        if (args.isEmpty()) application.getString(resId) else application.getString(resId, *args)

    override fun formatRange(resId: Int, count: Int, vararg args: Any): String =
        application.resources.getQuantityString(resId, count, *args)
}
