package app.config

import android.app.Application
import android.content.Context
import com.draratix.mobile.R
import com.draratix.mobile.service.ServiceError

/**
 * The text to show for a service error: the back end's message, or a generic one when the error
 * has none.
 */
class ErrorMessages(application: Application) {
    companion object {
        @JvmStatic
        fun getMessage(context: Context, error: ServiceError?): String =
            error?.message?.takeIf { it.isNotBlank() && error.code != "TC_UNKNOWN" }
                ?: context.getString(R.string.error_generic_message)
    }
}
