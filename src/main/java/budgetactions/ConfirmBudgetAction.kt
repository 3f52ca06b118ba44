package budgetactions

import app.payment.UtilityApi
import usecase.RuntimeInstance

/**
 * A budget-billing request to the server.
 */
class ConfirmBudgetAction(
    val budgetApi: UtilityApi,
    val runtime: RuntimeInstance,
)
