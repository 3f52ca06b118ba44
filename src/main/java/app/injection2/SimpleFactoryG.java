/*
 * Implements the BudgetViewModel factory with no dependencies of its own: each create() builds a
 * new view model from the two caller arguments, in the same order.
 */
package app.injection2;

import com.draratix.mobile.ui.billing.budget.BudgetViewModel;

import v4.BudgetBillingInfo;
import v4.MoveAccount;

public final class SimpleFactoryG implements BudgetViewModel.Factory {
    @Override
    public BudgetViewModel create(MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo) {
        return new BudgetViewModel(moveaccount, budgetbillinginfo);
    }
}
