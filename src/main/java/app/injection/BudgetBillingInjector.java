package app.injection;

/**
 * Hilt's member injector for the budget-billing activity (it has no injected members); the
 * activity component (app.injection2.MultiBaseScreen) implements it.
 */
public interface BudgetBillingInjector {
}
