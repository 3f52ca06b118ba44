/*
 * Hosts the budget billing flow as a Compose navigation graph inside one activity. A Hilt assisted
 * factory builds the view model from two serializable intent extras, the account details and the
 * budget info. onCreate reads both back from the view model, derives an enrollment status from
 * them, and uses that status to pick the graph's start screen. Each route maps to a composable
 * wrapper built from some mix of the nav controller, the shared view model and a finish action.
 * Three routes launch other activities instead of composing a screen.
 */
package com.draratix.mobile.ui.billing.budget

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import app.injection.InjectableActivity
import app.navigation.BackButtonComposable
import app.navigation.BudgetBillingComposable
import app.navigation.BudgetEditComposable
import app.navigation.BudgetNavComposable
import app.navigation.BudgetScreenComposable
import app.navigation.BudgetSummaryComposable
import app.navigation.GraphRoute
import app.navigation.OpcoScreenComposable
import app.navigation.Screen
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity
import com.draratix.mobile.ui.more.contact_us.ContactUsActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import v4.BudgetBillingInfo
import v4.MoveAccount

class BudgetBillingActivity : InjectableActivity() {

    /**
     * The creation callback runs only when the view model is first created, so the intent extras
     * are read once and a kept view model survives configuration changes. A missing
     * ACCOUNT_DETAILS falls back to a default MoveAccount(), while BUDGET_INFO may stay null.
     */
    private val viewModel: BudgetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BudgetViewModel.Factory> { factory ->
                factory.create(
                    this.intent?.let { intent ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            // The typed getSerializableExtra overload exists from API 33; older
                            // versions use the untyped form with a safe cast, so a value of the
                            // wrong type becomes null instead of throwing.
                            intent.getSerializableExtra("ACCOUNT_DETAILS", MoveAccount::class.java)
                        } else {
                            intent.getSerializableExtra("ACCOUNT_DETAILS") as? MoveAccount
                        }
                    } ?: MoveAccount(),
                    this.intent?.let { intent ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getSerializableExtra("BUDGET_INFO", BudgetBillingInfo::class.java)
                        } else {
                            intent.getSerializableExtra("BUDGET_INFO") as? BudgetBillingInfo
                        }
                    }
                )
            }
        }
    )

    /*
     * lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        setContent {
            // Inside with, this is the NavHostController, which is passed to NavHost and later
            // reached from the routes as this@with.
            with(rememberNavController()) {
                NavHost(
                    this,
                    GraphRoute.BudgetBilling,
                ) {
                    val budgetState = activity.viewModel
                    // Screens given this action close the whole activity, not just their back
                    // stack entry.
                    val closeAction = FinishAction { finish() }

                    val moveAccount = budgetState.moveAccount
                    val budgetBillingInfo = budgetState.budgetBillingInfo

                    // an account whose budget info carries plan code "0317" counts as enrolled
                    val status = if (moveAccount.isEnrolled) {
                        BudgetViewModel.EnrollmentStatus.Enrolled
                    } else {
                        // A null budgetBillingInfo makes the left side null, which is unequal to
                        // "0317", so it falls through to the eligibility check.
                        if (budgetBillingInfo?.planCode != "0317") {
                            if (moveAccount.isEligible) {
                                BudgetViewModel.EnrollmentStatus.Eligible
                            } else {
                                BudgetViewModel.EnrollmentStatus.Ineligible
                            }
                        } else {
                            BudgetViewModel.EnrollmentStatus.Enrolled
                        }
                    }

                    // Typed as Any because each start route is a different type-safe route class.
                    val startScreen: Any = when (status) {
                        BudgetViewModel.EnrollmentStatus.Eligible -> Screen.BudgetBillOnboardingLanding
                        BudgetViewModel.EnrollmentStatus.Ineligible -> Screen.BudgetBillIneligible
                        BudgetViewModel.EnrollmentStatus.Enrolled -> Screen.BudgetBillEnrolled
                    }

                    // The nested graph's route matches the NavHost start route, so opening the
                    // host lands on startScreen.
                    navigation<GraphRoute.BudgetBilling>(startDestination = startScreen) {
                        composable<Screen.BudgetBillFAQ> {
                            // Each wrapper is constructed and then invoked with the composable
                            // scope and the NavBackStackEntry.
                            OpcoScreenComposable(this@with)(this, it)
                        }

                        composable<Screen.BudgetBillOnboardingLanding> {
                            BudgetScreenComposable(closeAction, this@with)(this, it)
                        }

                        composable<Screen.BudgetBillOnboardingInfo> {
                            BudgetBillingComposable(budgetState, this@with)(this, it)
                        }

                        composable<Screen.BudgetBillEnrolled> {
                            BudgetNavComposable(budgetState, closeAction, this@with)(this, it)
                        }

                        composable<Screen.BudgetBillConfirmation> {
                            BudgetSummaryComposable(budgetState, closeAction)(this, it)
                        }

                        composable<Screen.BudgetBillIneligible> {
                            BudgetEditComposable(budgetState, closeAction, this@with)(this, it)
                        }

                        composable<Screen.BudgetBillError> {
                            BackButtonComposable(this@with)(this, it)
                        }

                        // Navigating to these routes starts the named activity instead of
                        // composing a screen in this host.
                        activity<Screen.NotificationPreferences> { activityClass = AlertPreferencesActivity::class }
                        activity<Screen.Payment> { activityClass = NewPaymentActivity::class }
                        activity<Screen.ContactUs> { activityClass = ContactUsActivity::class }
                    }
                }
            }
        }
    }
}
