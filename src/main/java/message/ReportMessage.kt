package message

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message the report screen hands its host to show, as a string resource.
 */
class ReportMessage(@StringRes private val resId: Int) {
    fun asString(context: Context): String = context.getString(resId)
}
