/*
 * Leaves the navigation graph for the signed-in home once startup finishes. It builds one intent,
 * starts it from the NavController's context, finishes that context when it is an Activity, and
 * records a screen-start analytics event. The view model's session state picks the target
 * activity, and the optional startup state picks a one-time message flag for the main activity.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import app.background.Analytics
import com.draratix.mobile.R
import app.config.AnalyticsEvent
import model.StartupState
import app.ui.AppViewModel
import com.draratix.mobile.ui.common.MainActivity

class AuthenticatedStartLambda(
  private val navController: NavController,
  private val startupViewModel: AppViewModel,
) : Function1<StartupState?, Unit> {
  override fun invoke(state: StartupState?) {
    val context = navController.context
    // A null session value counts as not storm.
    val storm = startupViewModel.sessionState.state.value?.isStorm == true
    val intent =
      if (storm) {
        Intent().setClassName(context, STORM_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      } else {
        // Extra flag telling MainActivity which message to show after sign-in.
        val key =
          state?.let {
            // The first true condition wins and a null state gives a null key. For example, if
            // showPasswordChanged and show2svEnabled are both true, the password message is
            // chosen.
            when {
              it.showPasswordChanged -> "com.draratix.mobile.activity.show_password_changed"
              it.show2svEnabled -> "com.draratix.mobile.activity.show_2sv_enabled"
              !it.hasTwoSv && it.twoSvNotEnabled -> "com.draratix.mobile.activity.show_2sv_not_enabled"
              else -> "junk"
            }
          }
        Intent(context, MainActivity::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          .putExtra("com.draratix.mobile.activity.navigation_selection", R.id.accounts)
          .putExtra(key, true)
      }
    // Finishing after the start takes the current activity off its task; a context that is not an
    // Activity only starts the intent.
    context.startActivity(intent)
    (context as? Activity)?.finish()
    Analytics.trackScreen(AnalyticsEvent.initialAuthenticatedScreenStart)
  }

  private companion object {
    // The storm home, named until its class is in the build.
    const val STORM_ACTIVITY = "com.draratix.mobile.ui.storm.root.StormActivity"
  }
}
