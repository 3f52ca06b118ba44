package app.navigation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.background.Analytics
import com.draratix.mobile.service.entity.ProfileStatusEntity
import com.google.android.gms.internal.measurement.c2_2
import config.RegistrationAnalytics

class RegistrationResultHandler(
  private val callback: () -> Unit,
  private val context: Context,
) : Function1<ActivityResult, Unit> {
  override fun invoke(it: ActivityResult) {
    if (it.resultCode == Activity.RESULT_OK) {
      // The token is returned in the fragment of the result URI.
      val data = it.data?.data
      // Takes the value of "id_token", e.g. "id_token=abc&state=x" gives "abc".
      val idToken = data?.fragment?.split("id_token=")?.getOrNull(1)?.substringBefore('&')
      // Falls back to the value of "token" only without id_token; a null or missing fragment
      // leaves token null.
      val token = idToken ?: data?.fragment?.split("token=")?.getOrNull(1)?.substringBefore('&')
      val profileStatusEntity = ProfileStatusEntity.fromToken(token)
      // No entity means no message, but completion is still tracked.
      profileStatusEntity?.let { entity ->
        if (entity.status == "Bypass") {
          val toastMessage = context.getString(2132018182)
          c2_2.k(context, toastMessage)
          // On bypass, also shows the completion message 35 seconds later.
          val appContext = context.applicationContext
          Handler(Looper.getMainLooper()).postDelayed({ c2_2.k(appContext, appContext.getString(2132019223)) }, 35000)
        } else {
          val toastMessage = context.getString(2132019223)
          c2_2.k(context, toastMessage)
        }
      }
      Analytics.logEvent(RegistrationAnalytics.RegistrationAnalyticsEvent.complete)
    }
    // Runs for every result code, so a cancelled webview also pops back.
    callback()
  }
}
