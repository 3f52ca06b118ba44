/*
 * Implements the BudgetDetailsViewModel factory with no dependencies of its own: each create()
 * builds a new view model from the two caller arguments, in the same order.
 */
package app.injection2;

import budgetdetails.BudgetDetailsViewModel;

import v4.BudgetBillingInfo;
import v4.MoveAccount;

public final class SimpleFactoryC implements BudgetDetailsViewModel.Factory {
    @Override
    public BudgetDetailsViewModel create(MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo) {
        return new BudgetDetailsViewModel(moveaccount, budgetbillinginfo);
    }
}
