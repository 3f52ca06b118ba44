/*
 * Runs once the activity's context is available and marks the host as injected, so a later context
 * callback skips the block. The casts require the host to be a BudgetBillingActivity whose
 * component is a BudgetBillingInjector.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.draratix.mobile.ui.billing.budget.BudgetBillingActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ActivityInjectionListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            BudgetBillingInjector injector = (BudgetBillingInjector) host.generatedComponent();
            BudgetBillingActivity activity = (BudgetBillingActivity) host;
            injector.getClass();
        }
    }
}
