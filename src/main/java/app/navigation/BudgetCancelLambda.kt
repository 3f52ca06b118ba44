/*
 * Handles back from budget editing by going to the payment screen first and then running the
 * finish action.
 */
package app.navigation

import androidx.navigation.NavController
import com.draratix.mobile.ui.billing.budget.FinishAction

class BudgetCancelLambda(
  private val finishAction: FinishAction,
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.Payment)
    finishAction.invoke()
  }
}
