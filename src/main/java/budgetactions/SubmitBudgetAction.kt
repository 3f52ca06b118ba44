package budgetactions

import app.payment.UtilityApi
import usecase.RuntimeInstance

/**
 * A budget-billing request to the server.
 */
class SubmitBudgetAction(
    val budgetApi: UtilityApi,
    val runtime: RuntimeInstance,
)
