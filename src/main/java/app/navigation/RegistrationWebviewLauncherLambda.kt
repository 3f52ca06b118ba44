/*
 * Starts the registration web view for its result from the validation step and passes the
 * account's number, profile type, name and e-bill eligibility as extras.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.draratix.mobile.ui.unauthenticated.registration.webview.RegistrationWebviewActivity
import model.RegistrationData

class RegistrationWebviewLauncherLambda(
  private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val context: Context,
) : Function1<RegistrationData?, Unit> {
  override fun invoke(it: RegistrationData?) {
    val intent =
      Intent(context, RegistrationWebviewActivity::class.java)
        .putExtra("CUSTOMER_NUMBER", it?.customerNumber)
        .putExtra("PROFILE_TYPE", it?.profileType)
        .putExtra("CUSTOMER_NAME", it?.customerName)
        .putExtra("EBILL_ELIGIBLE", it?.ebillEligible)
    // The result goes to whatever handler the launcher was remembered with, here the validation
    // step's pop to landing.
    launcher.launch(intent)
  }
}
