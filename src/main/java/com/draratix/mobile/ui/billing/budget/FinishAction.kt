package com.draratix.mobile.ui.billing.budget

/** Closes the budget-billing flow (the activity passes its finish()). */
fun interface FinishAction {
    fun invoke()
}
