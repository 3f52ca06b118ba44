/*
 * Implements the BudgetSummaryViewModel factory with no dependencies of its own: each create()
 * builds a new view model from the two caller arguments, in the same order.
 */
package app.injection2;

import budgetsummary.BudgetSummaryViewModel;

import v4.BudgetBillingInfo;
import v4.MoveAccount;

public final class SimpleFactoryE implements BudgetSummaryViewModel.Factory {
    @Override
    public BudgetSummaryViewModel create(MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo) {
        return new BudgetSummaryViewModel(moveaccount, budgetbillinginfo);
    }
}
