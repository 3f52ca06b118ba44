/*
 * Starts the registration web view for its result and passes the chosen account's number, profile
 * type, name and e-bill eligibility as extras.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.draratix.mobile.ui.unauthenticated.registration.webview.RegistrationWebviewActivity
import model.RegistrationData

/**
 * Invoked by the account selector with the registration data of the chosen account.
 */
class RegistrationWebviewIntentLambda(
  private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val context: Context,
) : Function1<RegistrationData?, Unit> {
  override fun invoke(it: RegistrationData?) {
    // When the RegistrationData is null, every extra is given a null value.
    val webviewIntent =
      Intent(context, RegistrationWebviewActivity::class.java)
        .putExtra("CUSTOMER_NUMBER", it?.customerNumber)
        .putExtra("PROFILE_TYPE", it?.profileType)
        .putExtra("CUSTOMER_NAME", it?.customerName)
        .putExtra("EBILL_ELIGIBLE", it?.ebillEligible)
    launcher.launch(webviewIntent)
  }
}
