/*
 * Thirteen step screens for starting service, each a one-line wrapper that passes StartServiceStep
 * a title, a body text and the Screen to open next. The order of the funnel lives only in those
 * next arguments: ServiceType, ZipCode, GasTypes, Plans, SelectPlan, BalanceBudget, AutopayMethod,
 * AddBankAccount, AddCard, PaperlessPayment, TermsAndConditions, ApplicantIdUpload,
 * RegistrationIntro, then StartServiceWeb. No step collects input or keeps state. All of them
 * share the NavHostController, and each Continue pushes the next screen, so Up walks back one step
 * at a time.
 */
package com.draratix.mobile.ui.unauthenticated

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.ui.InfoScaffold
import com.draratix.mobile.R

// The start-service funnel: each step says what it asks for and leads to the next; the last one
// hands over to the start-service web page.

@Composable
fun ServiceTypeScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_type_title, R.string.start_service_type_text, Screen.ZipCode)

/**
 * To put a new step between two others, point the earlier step's next at it and its own next at
 * the later one.
 */
@Composable
fun ZipCodeScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_zip_title, R.string.start_service_zip_text, Screen.GasTypes)

@Composable
fun GasTypesScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_gas_title, R.string.start_service_gas_text, Screen.Plans)

@Composable
fun PlansScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_plans_title, R.string.start_service_plans_text, Screen.SelectPlan)

@Composable
fun SelectPlanScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_select_plan_title, R.string.start_service_select_plan_text, Screen.BalanceBudget)

@Composable
fun BalanceBudgetScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_budget_title, R.string.start_service_budget_text, Screen.AutopayMethod)

/**
 * The two payment screens that follow, AddBankAccount then AddCard, both come after this step in
 * turn, whatever the text says.
 */
@Composable
fun AutopayMethodScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_autopay_title, R.string.start_service_autopay_text, Screen.AddBankAccount)

@Composable
fun AddBankAccountScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_bank_title, R.string.start_service_bank_text, Screen.AddCard)

@Composable
fun AddCardScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_card_title, R.string.start_service_card_text, Screen.PaperlessPayment)

@Composable
fun PaperlessPaymentScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_paperless_title, R.string.start_service_paperless_text, Screen.TermsAndConditions)

@Composable
fun TermsAndConditionsScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_terms_title, R.string.start_service_terms_text, Screen.ApplicantIdUpload)

/**
 * ApplicantIdUpload leads to RegistrationIntro, the only step that passes extra content.
 */
@Composable
fun ApplicantIdUploadScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_id_title, R.string.start_service_id_text, Screen.RegistrationIntro)

// Besides handing over to the start-service page, the last step links to the website's service page.
@Composable
fun RegistrationIntroScreen(navController: NavHostController) =
    StartServiceStep(navController, R.string.start_service_intro_title, R.string.start_service_intro_text, Screen.StartServiceWeb) {
        // ServiceWebLink is pushed above this step, so backing out of it returns here, and
        // Continue still goes to StartServiceWeb.
        TextButton(onClick = { navController.navigate(Screen.ServiceWebLink) }) {
            Text(text = stringResource(R.string.start_service_web_link))
        }
    }

/**
 * Shared body of every step. The scaffold shows the text, then Continue, then the more slot below
 * them; more defaults to an empty composable, so only RegistrationIntroScreen adds anything.
 */
@Composable
private fun StartServiceStep(
    navController: NavHostController,
    @StringRes title: Int,
    @StringRes text: Int,
    next: Screen,
    more: @Composable () -> Unit = {},
) {
    // Up pops one entry off the controller's back stack, back to whatever step pushed this one.
    InfoScaffold(title = stringResource(title), onNavigateUp = { navController.popBackStack() }) {
        Text(text = stringResource(text), style = MaterialTheme.typography.bodyLarge)
        // navigate pushes next without clearing anything, so each step already passed stays on the
        // back stack beneath it.
        Button(onClick = { navController.navigate(next) }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.start_service_continue))
        }
        more()
    }
}
