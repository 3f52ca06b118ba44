package app.injection;

import com.draratix.mobile.ui.billing.budget.BudgetBillingActivity;

import f.h_2;

public final class ActivityInjectionListener implements h.b_2 {
    public final InjectableActivity host;

    public ActivityInjectionListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void a(h_2 context) {
        InjectableActivity host = this.host;
        // The injected flag makes injection run at most once per activity instance, however often
        // the context-available callback fires.
        if (!host.injected) {
            host.injected = true;
            BudgetBillingInjector injector = (BudgetBillingInjector) host.l();
            BudgetBillingActivity activity = (BudgetBillingActivity) host;
            injector.getClass();
        }
    }
}
