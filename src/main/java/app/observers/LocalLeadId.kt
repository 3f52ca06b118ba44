package app.observers

import android.content.Context
import java.util.UUID

/** The visitor's lead id: made once and kept in the app's preferences. */
class LocalLeadId(private val context: Context) {
    suspend fun create(): String {
        val preferences = context.getSharedPreferences("decibel", Context.MODE_PRIVATE)
        preferences.getString("leadId", null)?.let { return it }
        val leadId = UUID.randomUUID().toString()
        preferences.edit().putString("leadId", leadId).apply()
        return leadId
    }
}
