package app.registration.validate

import com.draratix.mobile.ui.billing.budget.FinishAction

/** A budget-billing screen's close: runs the flow's FinishAction (kind is the caller's slot). */
class ToggleFlagLambda(private val kind: Int, private val finishAction: FinishAction) : () -> Unit {
    override fun invoke() {
        finishAction.invoke()
    }
}
