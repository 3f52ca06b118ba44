package app.injection2;

import com.draratix.mobile.ui.billing.budget.BudgetViewModel;

import model.BudgetBillingInfo;
import model.MoveAccount;

/**
 * Has no fields. Each create returns a new BudgetViewModel built only from its two arguments.
 */
public final class SimpleFactoryG implements BudgetViewModel.ViewModelFactory {
    @Override
    public BudgetViewModel create(MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo) {
        return new BudgetViewModel(moveaccount, budgetbillinginfo);
    }
}
